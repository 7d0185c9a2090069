/*
 * Deletes the paged_users row with a given id for deleteById. The id is bound to the shared
 * statement before the transaction starts. An id with no matching row deletes nothing and still
 * commits, and the statement is released whether the delete succeeds or throws.
 */
package org.evvoto.chat.core.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class PagedUserRawDao_Impl$8 implements Callable<Unit> {
  public final PagedUserRawDao_Impl dao;
  public final int userId;

  public PagedUserRawDao_Impl$8(PagedUserRawDao_Impl dao,
      int userId) {
    this.dao = dao;
    this.userId = userId;
  }

  @Override
  public Unit call() {
    final SupportSQLiteStatement _stmt = dao.__preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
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
      dao.__preparedStmtOfDeleteById.release(_stmt);
    }
  }
}
