/*
 * Gives Room a reusable statement that deletes every row of paged_posts. It has no condition and
 * takes no bound arguments.
 */
package org.evvoto.chat.core.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteAllPostsStatement extends SharedSQLiteStatement {
  public DeleteAllPostsStatement(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    String _query = "DELETE FROM paged_posts";
    return _query;
  }
}
