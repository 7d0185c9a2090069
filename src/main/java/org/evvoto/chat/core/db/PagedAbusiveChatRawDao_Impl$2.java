/*
 * Deletes the abusive_chats_previews row whose previewId equals the given entity's. Only that id
 * is bound, so every other field of the entity is ignored. An id that matches no row deletes
 * nothing.
 */
package org.evvoto.chat.core.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

class PagedAbusiveChatRawDao_Impl$2 extends EntityDeletionOrUpdateAdapter<PagedAbusiveChatPreviewDb> {
    @Override
    public final String createQuery() {
        return "DELETE FROM `abusive_chats_previews` WHERE `previewId` = ?";
    }

    public PagedAbusiveChatRawDao_Impl$2(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, PagedAbusiveChatPreviewDb entity) {
        statement.bindLong(1, entity.previewId);
    }
}
