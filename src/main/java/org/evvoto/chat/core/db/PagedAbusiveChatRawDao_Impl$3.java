/*
 * Shared Room statement that deletes every row of abusive_chats_previews. The DAO keeps one
 * instance as deleteAllStatement and runs it inside a transaction.
 */
package org.evvoto.chat.core.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class PagedAbusiveChatRawDao_Impl$3 extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM abusive_chats_previews";
    }

    public PagedAbusiveChatRawDao_Impl$3(RoomDatabase database) {
        super(database);
    }
}
