/*
 * Shared statement that deletes all comments of one post; deleteByPostId binds the post id to its
 * placeholder on each call.
 */
package org.evvoto.chat.core.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class CommentRawDao_Impl$5 extends SharedSQLiteStatement {
    public CommentRawDao_Impl$5(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM comments WHERE postId = ?";
    }
}
