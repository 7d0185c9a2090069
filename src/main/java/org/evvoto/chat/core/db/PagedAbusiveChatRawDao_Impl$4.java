/*
 * Shared Room statement that deletes the preview row with a given previewId. The caller binds the
 * id to parameter 1 before each run.
 */
package org.evvoto.chat.core.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class PagedAbusiveChatRawDao_Impl$4 extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM abusive_chats_previews WHERE previewId = ?";
    }

    public PagedAbusiveChatRawDao_Impl$4(RoomDatabase database) {
        super(database);
    }
}
