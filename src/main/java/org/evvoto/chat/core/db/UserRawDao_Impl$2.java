/*
 * Deletes one users row by id, for Room's delete-or-update adapter. bind fills the single
 * placeholder with the entity's id, so the other fields play no part in which row is removed.
 */
package org.evvoto.chat.core.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class UserRawDao_Impl$2 extends EntityDeletionOrUpdateAdapter<UserDb> {
   public UserRawDao_Impl$2(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM `users` WHERE `id` = ?";
   }

   @Override
   public void bind(SupportSQLiteStatement stmt, UserDb entity) {
      stmt.bindLong(1, (long) entity.id);
   }
}
