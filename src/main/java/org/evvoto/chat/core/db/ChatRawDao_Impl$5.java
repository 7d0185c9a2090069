/*
 * Backs insertAll. It writes the whole list through the DAO's INSERT OR REPLACE adapter inside one
 * transaction. If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls
 * back every row of the batch.
 */
package org.evvoto.chat.core.db;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

class ChatRawDao_Impl$5 implements Callable<Unit> {
    public final ChatRawDao_Impl dao;
    public final List chats;

    ChatRawDao_Impl$5(ChatRawDao_Impl dao, List chats) {
        this.dao = dao;
        this.chats = chats;
    }

    @Override
    public Unit call() throws Exception {
        RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            this.dao.chatInsertionAdapter.insert(this.chats);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
