/*
 * Shared statement that deletes the chats row matching its single placeholder; callers must bind
 * index 1 first.
 */
package org.evvoto.chat.core.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ChatRawDao_Impl$4 extends SharedSQLiteStatement {
    ChatRawDao_Impl$4(RoomDatabase pRoomDatabase) {
        super(pRoomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM chats WHERE id = ?";
    }
}
