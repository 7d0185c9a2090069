/*
 * A shared statement that clears every row of the member table. It has no placeholders, so nothing
 * needs to be bound before it runs.
 */
package org.evvoto.chat.core.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class RoomMemberRawDao_Impl$3 extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM room_members";
    }

    public RoomMemberRawDao_Impl$3(RoomDatabase database) {
        super(database);
    }
}
