/*
 * Deletes the member row with the captured id through the DAO's shared delete-by-id statement, in
 * its own transaction, and returns Unit.
 */
package org.evvoto.chat.core.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class RoomMemberRawDao_Impl$8 implements Callable {

  public final RoomMemberRawDao_Impl dao;

  public final int id;

  public RoomMemberRawDao_Impl$8(RoomMemberRawDao_Impl dao, int id) {
    this.dao = dao;
    this.id = id;
  }

  @Override
  public final Object call() {
    final SharedSQLiteStatement deleteByIdStatement = this.dao.deleteByIdStatement;
    final RoomDatabase database = this.dao.database;
    final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
    int _argIndex = 1;
    // Placeholder 1 takes the id, so id 42 runs DELETE FROM room_members WHERE id = 42.
    _stmt.bindLong(_argIndex, this.id);
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      // Returns the statement to the shared pool even if the delete or the transaction fails.
      deleteByIdStatement.release(_stmt);
    }
    return Unit.INSTANCE;
  }
}
