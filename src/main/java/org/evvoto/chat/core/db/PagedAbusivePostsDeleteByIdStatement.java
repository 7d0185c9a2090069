/*
 * Supplies shared SQL that removes the paged_abusive_posts row whose id equals the single value
 * bound at its one placeholder.
 */
package org.evvoto.chat.core.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class PagedAbusivePostsDeleteByIdStatement extends SharedSQLiteStatement {
    public PagedAbusivePostsDeleteByIdStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM paged_abusive_posts WHERE id = ?";
    }
}
