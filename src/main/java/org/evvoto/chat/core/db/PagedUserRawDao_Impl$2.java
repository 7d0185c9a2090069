/*
 * Room adapter that deletes a paged_users row by id: createQuery gives the DELETE, and bind puts
 * the entity's id into its single placeholder.
 */
package org.evvoto.chat.core.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

class PagedUserRawDao_Impl$2 extends EntityDeletionOrUpdateAdapter<PagedUserDb> {
  public PagedUserRawDao_Impl$2(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `paged_users` WHERE `id` = ?";
  }

    @Override
    public final void bind(SupportSQLiteStatement statement, PagedUserDb entity) {
        statement.bindLong(1, entity.id);
    }
}
