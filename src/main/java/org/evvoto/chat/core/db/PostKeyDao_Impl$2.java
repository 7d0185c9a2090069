/*
 * Shared delete statement for post_keys. Its single type placeholder must be bound before each
 * run, and every row with that type is removed.
 */
package org.evvoto.chat.core.db;

import androidx.room.SharedSQLiteStatement;

class PostKeyDao_Impl$2 extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM post_keys WHERE type = ?";
    }

    protected PostKeyDao_Impl$2() {
        super(null);
    }
}
