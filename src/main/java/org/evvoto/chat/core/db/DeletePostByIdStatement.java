/*
 * Gives Room a reusable statement that deletes the paged_posts rows whose id equals the value
 * bound to its single placeholder.
 */
package org.evvoto.chat.core.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeletePostByIdStatement extends SharedSQLiteStatement {
  public DeletePostByIdStatement(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    String _query = "DELETE FROM paged_posts WHERE id = ?";
    return _query;
  }
}
