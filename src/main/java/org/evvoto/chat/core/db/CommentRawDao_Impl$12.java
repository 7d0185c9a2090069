/*
 * Maps every row of a query to a list of comment objects for one-shot suspend reads. The DAO
 * passes it both the whole-table query and the per-post query, since both select every column of
 * comments. Column positions are resolved once by name, nullable columns are checked before
 * reading, and the author and child-comment JSON are decoded by the converters.
 */
package org.evvoto.chat.core.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.evvoto.chat.core.domain.SimpleUser;

class CommentRawDao_Impl$12 implements Callable {
    public final CommentRawDao_Impl dao;
    public final RoomSQLiteQuery query;

    public CommentRawDao_Impl$12(CommentRawDao_Impl commentRawDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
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
            // Capacity comes from the row count, and zero matching rows give an empty list.
            ArrayList comments = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                String authorJson = cursor.isNull(authorIndex) ? null : cursor.getString(authorIndex);
                this.dao.userConverter.getClass();
                SimpleUser author = SimpleUserConverter.toSimpleUser(authorJson);
                String avatarUid = cursor.isNull(avatarUidIndex) ? null : cursor.getString(avatarUidIndex);
                // postId has no null check; the column is read as a plain int.
                int postId = cursor.getInt(postIdIndex);
                String childCommentsJson = cursor.isNull(childCommentsIndex) ? null : cursor.getString(childCommentsIndex);
                this.dao.commentConverter.getClass();
                List childComments = CommentConverter.fromStringList(childCommentsJson);
                String comment = cursor.isNull(commentIndex) ? null : cursor.getString(commentIndex);
                // Each of these columns is checked for NULL first, so an absent creation time or
                // parent stays null rather than being read as a number.
                Long created = cursor.isNull(createdIndex) ? null : Long.valueOf(cursor.getLong(createdIndex));
                Integer parentId = cursor.isNull(parentIdIndex) ? null : Integer.valueOf(cursor.getInt(parentIdIndex));
                comments.add(new CommentDb(id, author, avatarUid, postId, childComments, comment, created, parentId));
            }
            return comments;
        } finally {
            // The cursor and the query are both released after this single run, even when reading
            // throws, since nothing calls this callable again.
            cursor.close();
            this.query.release();
        }
    }
}
