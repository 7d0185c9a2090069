/*
 * A shared statement that deletes one member row by id. The caller must bind the id to placeholder
 * 1 before executing it.
 */
package org.evvoto.chat.core.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class RoomMemberRawDao_Impl$4 extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM room_members WHERE id = ?";
    }

    public RoomMemberRawDao_Impl$4(RoomDatabase database) {
        super(database);
    }
}
