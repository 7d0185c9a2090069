/*
 * Shared statement that empties the comments table; the DAO reuses one instance for each deleteAll
 * call.
 */
package org.evvoto.chat.core.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class CommentRawDao_Impl$3 extends SharedSQLiteStatement {
    public CommentRawDao_Impl$3(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM comments";
    }
}
