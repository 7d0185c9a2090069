/*
 * Shared statement that deletes the comment with a given id; deleteById binds its single
 * placeholder on each call.
 */
package org.evvoto.chat.core.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class CommentRawDao_Impl$4 extends SharedSQLiteStatement {
    public CommentRawDao_Impl$4(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM comments WHERE id = ?";
    }
}
