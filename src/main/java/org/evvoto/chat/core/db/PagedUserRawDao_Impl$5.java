/*
 * Inserts a list of users in one transaction for insertAll. If any insert throws,
 * setTransactionSuccessful is skipped and endTransaction rolls back the whole list. An empty list
 * commits without writing anything.
 */
package org.evvoto.chat.core.db;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

class PagedUserRawDao_Impl$5 implements Callable<Unit> {
  public final PagedUserRawDao_Impl dao;
  public final List users;

  public PagedUserRawDao_Impl$5(PagedUserRawDao_Impl dao,
      List users) {
    this.dao = dao;
    this.users = users;
  }

  @Override
  public Unit call() {
    dao.__db.beginTransaction();
    try {
      dao.__insertionAdapterOfPagedUserDb.insert(users);
      dao.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
