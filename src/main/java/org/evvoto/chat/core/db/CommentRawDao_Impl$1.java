/*
 * Writes one comment object into a row of the comments table for Room's insertion adapter.
 * createQuery supplies an insert-or-replace statement with eight placeholders, and bind fills them
 * in column order from the entity's fields. The author and the child-comment list are stored as
 * JSON text through the shared database serializer. The other fields are bound directly, and
 * nullable ones are bound as SQL NULL.
 */
package org.evvoto.chat.core.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

class CommentRawDao_Impl$1 extends EntityInsertionAdapter<CommentDb> {
    /**
     * Owning DAO, held so bind can reach its converter fields.
     */
    public final CommentRawDao_Impl dao;

    public CommentRawDao_Impl$1(CommentRawDao_Impl commentRawDao_Impl, RoomDatabase database) {
        super(database);
        this.dao = commentRawDao_Impl;
    }

    @Override
    public final String createQuery() {
        // OR REPLACE means that inserting a comment whose id already exists overwrites that row
        // instead of failing.
        return "INSERT OR REPLACE INTO `comments` (`id`,`author`,`avatarUid`,`postId`,`childComments`,`comment`,`created`,`parentId`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, CommentDb commentDb) {
        statement.bindLong(1, (long) commentDb.id);
        this.dao.userConverter.getClass();
        String json = AppDatabaseKt.dbSerializer.toJson(commentDb.author);
        if (json == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, json);
        }
        String avatarUid = commentDb.avatarUid;
        if (avatarUid == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, avatarUid);
        }
        statement.bindLong(4, (long) commentDb.postId);
        this.dao.commentConverter.getClass();
        List childComments = commentDb.childComments;
        // A null list skips serialization and is stored as NULL, while an empty list still goes
        // through the serializer.
        String childCommentsJson = childComments != null ? AppDatabaseKt.dbSerializer.toJson(childComments) : null;
        if (childCommentsJson == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, childCommentsJson);
        }
        String comment = commentDb.comment;
        if (comment == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, comment);
        }
        Long created = commentDb.created;
        if (created == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, created.longValue());
        }
        Integer parentId = commentDb.parentId;
        if (parentId == null) {
            statement.bindNull(8);
        } else {
            // The boxed parent id is unwrapped and widened, since the statement binds integers
            // only as long values.
            statement.bindLong(8, (long) parentId.intValue());
        }
    }
}
