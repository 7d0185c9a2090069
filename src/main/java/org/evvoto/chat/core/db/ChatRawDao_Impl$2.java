/*
 * Delete adapter for chats that binds only entity.id. It removes the row with that id whatever the
 * entity's other fields hold.
 */
package org.evvoto.chat.core.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

class ChatRawDao_Impl$2 extends EntityDeletionOrUpdateAdapter<ChatDb> {
    ChatRawDao_Impl$2(RoomDatabase pRoomDatabase) {
        super(pRoomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `chats` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, ChatDb entity) {
        statement.bindLong(1, entity.id);
    }
}
