/*
 * Supplies Room with fixed SQL that removes every row of paged_abusive_posts; the base class
 * compiles it and shares the statement between callers.
 */
package org.evvoto.chat.core.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class PagedAbusivePostsDeleteAllStatement extends SharedSQLiteStatement {
    public PagedAbusivePostsDeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM paged_abusive_posts";
    }
}
