/*
 * Lets Room delete PagedAbusivePostsDb entities by id: the query names the table and its id
 * column, and bind copies each entity's id into the placeholder.
 */
package org.evvoto.chat.core.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

class PagedAbusivePostsDeletionAdapter extends EntityDeletionOrUpdateAdapter<PagedAbusivePostsDb> {
    public PagedAbusivePostsDeletionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `paged_abusive_posts` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, PagedAbusivePostsDb entity) {
        // Index 1 is the query's only placeholder. Only id is bound, so the entity's other fields
        // play no part in matching.
        statement.bindLong(1, entity.id);
    }
}
