/*
 * Shared statement that empties the chats table. With no placeholders, it needs no binding before
 * execution.
 */
package org.evvoto.chat.core.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ChatRawDao_Impl$3 extends SharedSQLiteStatement {
    ChatRawDao_Impl$3(RoomDatabase pRoomDatabase) {
        super(pRoomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM chats";
    }
}
