/*
 * Gives Room a reusable statement that deletes every paged_posts row whose spaceId equals the
 * value bound to its one placeholder.
 */
package org.evvoto.chat.core.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeletePostsBySpaceIdStatement extends SharedSQLiteStatement {
  public DeletePostsBySpaceIdStatement(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    String _query = "DELETE FROM paged_posts WHERE spaceId = ?";
    return _query;
  }
}
