/*
 * Gives Room a reusable statement that deletes paged_posts rows whose bookmarked equals 1. Rows
 * holding 0 or NULL there are kept.
 */
package org.evvoto.chat.core.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteBookmarkedPostsStatement extends SharedSQLiteStatement {
  public DeleteBookmarkedPostsStatement(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    String _query = "DELETE FROM paged_posts WHERE bookmarked == 1";
    return _query;
  }
}
