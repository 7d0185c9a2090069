package org.evvoto.chat.core.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

class ChatRawDao_Impl$2 extends EntityDeletionOrUpdateAdapter<ChatDb> {
    ChatRawDao_Impl$2(RoomDatabase pRoomDatabase) {
        super(pRoomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `chats` WHERE `id` = ?";
    }
}
