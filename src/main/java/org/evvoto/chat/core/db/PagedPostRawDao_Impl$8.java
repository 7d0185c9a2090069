/*
 * Shared statement that deletes every paged_posts row whose worthKnowing column equals 1. It has
 * no placeholders, so nothing needs binding before it runs.
 */
package org.evvoto.chat.core.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class PagedPostRawDao_Impl$8 extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM paged_posts WHERE worthKnowing == 1";
    }

    public PagedPostRawDao_Impl$8(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
