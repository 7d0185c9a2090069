/*
 * Deletes a paged post row by id: the statement has a single placeholder, and bind() fills it from
 * the entity's id, so no other field of the entity affects which row is removed.
 */
package org.evvoto.chat.core.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

class PagedPostRawDao_Impl$2 extends EntityDeletionOrUpdateAdapter<PagedPostDb> {
    public PagedPostRawDao_Impl$2(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `paged_posts` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, PagedPostDb entity) {
        statement.bindLong(1, entity.id);
    }
}
