/*
 * Shared, reusable statement that empties paged_users; the deleteAll callable acquires it, runs it
 * and releases it.
 */
package org.evvoto.chat.core.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class PagedUserRawDao_Impl$3 extends SharedSQLiteStatement {
  public PagedUserRawDao_Impl$3(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM paged_users";
    return _query;
  }
}
