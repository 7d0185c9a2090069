/*
 * Deletes a member row matched by id. createQuery gives the SQL and bind puts the entity's id into
 * its single placeholder, so the id is the only field of the entity that is read.
 */
package org.evvoto.chat.core.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

class RoomMemberRawDao_Impl$2 extends EntityDeletionOrUpdateAdapter<RoomMemberDb> {
    @Override
    public final String createQuery() {
        return "DELETE FROM `room_members` WHERE `id` = ?";
    }

    public RoomMemberRawDao_Impl$2(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, RoomMemberDb entity) {
        statement.bindLong(1, entity.id);
    }
}
