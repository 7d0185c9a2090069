/*
 * Deletes every member row with the DAO's shared delete-all statement inside a transaction, then
 * returns Unit.
 */
package org.evvoto.chat.core.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class RoomMemberRawDao_Impl$7 implements Callable {
  public final RoomMemberRawDao_Impl dao;

  public RoomMemberRawDao_Impl$7(final RoomMemberRawDao_Impl dao) {
    this.dao = dao;
  }

  @Override
  public final Object call() {
    final SharedSQLiteStatement deleteAllStatement = this.dao.deleteAllStatement;
    final RoomDatabase database = this.dao.database;
    // The statement is borrowed here and handed back in the outer finally, so it is returned even
    // when the delete or the commit throws.
    final SupportSQLiteStatement statement = deleteAllStatement.acquire();
    try {
      database.beginTransaction();
      try {
        statement.executeUpdateDelete();
        // This line is reached only when executeUpdateDelete succeeds. Otherwise endTransaction
        // rolls the delete back.
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      deleteAllStatement.release(statement);
    }
    return Unit.INSTANCE;
  }
}
