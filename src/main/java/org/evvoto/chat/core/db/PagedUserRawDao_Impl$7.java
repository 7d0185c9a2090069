/*
 * Deletes every paged_users row for deleteAll. The shared statement is acquired first and released
 * in the outer finally, so it goes back to the DAO even when the transaction fails. The
 * transaction is ended before the statement is released.
 */
package org.evvoto.chat.core.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class PagedUserRawDao_Impl$7 implements Callable<Unit> {
  public final PagedUserRawDao_Impl dao;

  public PagedUserRawDao_Impl$7(PagedUserRawDao_Impl dao) {
    this.dao = dao;
  }

  @Override
  public Unit call() {
    final SupportSQLiteStatement _stmt = dao.__preparedStmtOfDeleteAll.acquire();
    try {
      dao.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        dao.__db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        dao.__db.endTransaction();
      }
    } finally {
      dao.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
