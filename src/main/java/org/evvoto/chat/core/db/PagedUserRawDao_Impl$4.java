/*
 * Shared statement that deletes paged_users rows whose id equals its one placeholder, which the
 * deleteById callable binds before running it.
 */
package org.evvoto.chat.core.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class PagedUserRawDao_Impl$4 extends SharedSQLiteStatement {
  public PagedUserRawDao_Impl$4(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM paged_users WHERE id = ?";
    return _query;
  }
}
