/*
 * Reads the first row of its query as one comment object, or null when nothing matches, for the
 * one-shot findById suspend call. Column indexes are looked up by name first, then the row's
 * nullable columns are checked before reading. The author and child-comment JSON are decoded by
 * the converters. The query and the cursor are both released when the single run finishes.
 */
package org.evvoto.chat.core.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.List;
import java.util.concurrent.Callable;

import org.evvoto.chat.core.domain.SimpleUser;

class CommentRawDao_Impl$14 implements Callable {
    public final CommentRawDao_Impl dao;
    public final RoomSQLiteQuery query;

    public CommentRawDao_Impl$14(CommentRawDao_Impl commentRawDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = commentRawDao_Impl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(this.dao.db, this.query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int authorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "author");
            int avatarUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatarUid");
            int postIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "postId");
            int childCommentsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "childComments");
            int commentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
            int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
            int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
            CommentDb commentDb = null;
            // An empty result skips this block and returns null; if several rows matched, only the
            // first would be read.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);
                String authorJson = cursor.isNull(authorIndex) ? null : cursor.getString(authorIndex);
                this.dao.userConverter.getClass();
                SimpleUser author = SimpleUserConverter.toSimpleUser(authorJson);
                String avatarUid = cursor.isNull(avatarUidIndex) ? null : cursor.getString(avatarUidIndex);
                int postId = cursor.getInt(postIdIndex);
                String childCommentsJson = cursor.isNull(childCommentsIndex) ? null : cursor.getString(childCommentsIndex);
                this.dao.commentConverter.getClass();
                List childComments = CommentConverter.fromStringList(childCommentsJson);
                String comment = cursor.isNull(commentIndex) ? null : cursor.getString(commentIndex);
                // The NULL checks keep a missing timestamp or parent id as null instead of a
                // number.
                Long created = cursor.isNull(createdIndex) ? null : Long.valueOf(cursor.getLong(createdIndex));
                Integer parentId = cursor.isNull(parentIdIndex) ? null : Integer.valueOf(cursor.getInt(parentIdIndex));
                commentDb = new CommentDb(id, author, avatarUid, postId, childComments, comment, created, parentId);
            }
            return commentDb;
        } finally {
            cursor.close();
            // Released in finally, after the cursor closes, so the pooled query goes back even if
            // a column lookup or a converter throws.
            this.query.release();
        }
    }
}
