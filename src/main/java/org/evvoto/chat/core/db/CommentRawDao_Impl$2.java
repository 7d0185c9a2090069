/*
 * Room deletion adapter that removes the comment row matching an entity's id. createQuery gives a
 * delete statement with one placeholder, and bind fills it with that id.
 */
package org.evvoto.chat.core.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

class CommentRawDao_Impl$2 extends EntityDeletionOrUpdateAdapter<CommentDb> {
    public CommentRawDao_Impl$2(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `comments` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, CommentDb entity) {
        statement.bindLong(1, entity.id);
    }
}
