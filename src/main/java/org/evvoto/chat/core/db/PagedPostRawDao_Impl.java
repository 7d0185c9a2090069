/*
 * Reads and writes rows of paged_posts for the post lists and the name searches. Each write method
 * passes a SharedSQLiteStatement to runStatement, which binds the id, runs the statement inside a
 * transaction and hands it back to its pool. Each read acquires a RoomSQLiteQuery whose argument
 * count has to equal its number of placeholders, and binds values by 1-based position. markDeleted
 * only flags a row, while deleteById removes it. In four of the five page queries, the deleted !=
 * 1 filter is what keeps flagged rows out of the lists.
 */
package org.evvoto.chat.core.db;

import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the paged_posts table. One-shot reads and writes run through CoroutinesRoom, the
 * observe methods return a Flow and the page methods a PagingSource that watches paged_posts.
 */
public final class PagedPostRawDao_Impl implements PagedPostRawDao {
    /**
     * All three fields hold the same RoomDatabase passed to the constructor, and the shown methods
     * go through database.
     */
    public final RoomDatabase __db;
    public final RoomDatabase db;
    public final RoomDatabase database;
    public final EntityInsertionAdapter<PagedPostDb> insertionAdapter;
    public final SharedSQLiteStatement deleteAllStatement;
    public final SharedSQLiteStatement deleteByIdStatement;
    public final SharedSQLiteStatement markDeletedStatement;
    public final AttachmentMetadataConverter attachmentMetadataConverter = AttachmentMetadataConverter.INSTANCE;
    public final ImageWithMultipleUuidsConverter imageUuidsConverter = ImageWithMultipleUuidsConverter.INSTANCE;
    public final PostConverters postConverters = PostConverters.INSTANCE;
    public final UserOrganizationRoleListConverter userOrganizationRoleListConverter = UserOrganizationRoleListConverter.INSTANCE;

    public PagedPostRawDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.db = database;
        this.database = database;
        // Each statement is built once here and reused on every call, so their SQL is compiled per
        // DAO instance rather than per call.
        this.insertionAdapter = new PagedPostRawDao_Impl$1(database);
        this.deleteAllStatement = new DeleteAllPostsStatement(database);
        this.deleteByIdStatement = new DeletePostByIdStatement(database);
        this.markDeletedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Sets the deleted flag and keeps the row, which the deleted != 1 filters then
                // skip. A row with that id stays visible to getAll, getById and pageBySearch.
                return "UPDATE paged_posts SET deleted = 1 WHERE id = ?";
            }
        };
    }

    @Override
    public final Object insertAll(List items, Continuation continuation) {
        // Passing true runs the work on Room's transaction path, so observers of paged_posts are
        // invalidated once the insert commits.
        return CoroutinesRoom.execute(database, true, new PagedPostRawDao_Impl$9(this, items), continuation);
    }

    @Override
    public final Object deleteAll(Continuation continuation) {
        return CoroutinesRoom.execute(database, true, () -> runStatement(deleteAllStatement, null), continuation);
    }

    @Override
    public final Object deleteById(int id, Continuation continuation) {
        // Removes the row itself, unlike markDeleted. An id with no row updates nothing and does
        // not fail.
        return CoroutinesRoom.execute(database, true, () -> runStatement(deleteByIdStatement, id), continuation);
    }

    @Override
    public final Object markDeleted(int id, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, () -> runStatement(markDeletedStatement, id), continuation);
    }

    @Override
    public final Object getAll(Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM paged_posts", 0);
        // Passing false runs a plain read without a wrapping transaction. The CancellationSignal
        // lets a cancelled coroutine abort the running query.
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new PagedPostRawDao_Impl$18(this, query), continuation);
    }

    @Override
    public final Flow observeAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM paged_posts", 0);
        // Room re-runs the query and emits a new list each time a write touches paged_posts, so a
        // collector sees every insert, delete or flag change.
        return CoroutinesRoom.createFlow(database, false, new String[]{"paged_posts"}, new PagedPostRawDao_Impl$17(this, query));
    }

    @Override
    public final Object getById(int id, Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM paged_posts WHERE id = ?", 1);
        query.bindLong(1, id);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new PagedPostRawDao_Impl$20(this, query), continuation);
    }

    @Override
    public final Flow observeById(int id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM paged_posts WHERE id = ?", 1);
        query.bindLong(1, id);
        return CoroutinesRoom.createFlow(database, false, new String[]{"paged_posts"}, new PagedPostRawDao_Impl$19(this, query));
    }

    @Override
    public final PagingSource pageForSearch(String search, String fullName) {
        // Both operands of the CASE are bound values, so it gives the same 0 or 1 for every row,
        // and rows come out newest publishedTime first. For example, with search "ann", a row
        // named "Johanna" passes the filter because the match ignores case.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from paged_posts "
                + "where fullName like '%' || ? || '%' collate nocase and deleted != 1 "
                + "order by case when ? like '%' || ? || '%' collate nocase then 1 else 0 end desc, publishedTime desc", 3);
        // Positions follow the order of the placeholders: 1 is the WHERE filter, 2 is the value
        // tested in the CASE, and 3 is the pattern it is tested against. Swapping 2 and 3 changes
        // which string is treated as the pattern.
        query.bindString(1, search);
        query.bindString(2, fullName);
        query.bindString(3, search);
        return new PagedPostRawDao_Impl$21(this, query, database, "paged_posts");
    }

    @Override
    public final PagingSource pageForSpaceSearch(int spaceId, String search, String fullName) {
        // This query selects rows whose spaceId differs from the given one. The spaceId is bound
        // at position 2, between the two strings, to match the placeholder order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from paged_posts "
                + "where fullName like '%' || ? || '%' collate nocase and deleted != 1 and spaceId != ? "
                + "order by case when ? like '%' || ? || '%' collate nocase then 1 else 0 end desc, publishedTime desc", 4);
        query.bindString(1, search);
        query.bindLong(2, spaceId);
        query.bindString(3, fullName);
        query.bindString(4, search);
        return new PagedPostRawDao_Impl$22(this, query, database, "paged_posts");
    }

    @Override
    public final PagingSource pageByNameSearch(String search, String fullName) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from paged_posts "
                + "where fullName like '%' || ? || '%' collate nocase and deleted != 1 "
                + "order by case when ? like '%' || ? || '%' collate nocase then 1 else 0 end desc, publishedTime desc", 3);
        query.bindString(1, search);
        query.bindString(2, fullName);
        query.bindString(3, search);
        return new PagedPostRawDao_Impl$23(this, query, database, "paged_posts");
    }

    @Override
    public final PagingSource pageForSearchAll(String search, String fullName) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from paged_posts "
                + "where fullName like '%' || ? || '%' collate nocase and deleted != 1 "
                + "order by case when ? like '%' || ? || '%' collate nocase then 1 else 0 end desc, publishedTime desc", 3);
        query.bindString(1, search);
        query.bindString(2, fullName);
        query.bindString(3, search);
        return new PagedPostRawDao_Impl$24(this, query, database, "paged_posts");
    }

    @Override
    public final PagingSource pageBySearch(int spaceId, String search, String fullName) {
        // This query filters only by spaceId and name, so rows flagged by markDeleted stay in the
        // result. Here spaceId takes position 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from paged_posts "
                + "where spaceId = ? and fullName like '%' || ? || '%' collate nocase "
                + "order by case when ? like '%' || ? || '%' collate nocase then 1 else 0 end desc, publishedTime desc", 4);
        query.bindLong(1, spaceId);
        query.bindString(2, search);
        query.bindString(3, fullName);
        query.bindString(4, search);
        return new PagedPostPagingSource(this, query, database, "paged_posts");
    }

    /**
     * Runs one shared statement in a transaction, binding id at position 1 when it is given.
     */
    private Unit runStatement(SharedSQLiteStatement shared, Integer id) {
        // acquire hands back the shared compiled statement, or a fresh one while another caller
        // holds it. A null id leaves the statement unbound, which suits deleteAll.
        SupportSQLiteStatement statement = shared.acquire();
        if (id != null) {
            statement.bindLong(1, id);
        }
        try {
            // The transaction wraps a single update so that Room's invalidation for paged_posts
            // fires once the change commits. Without setTransactionSuccessful, endTransaction
            // rolls the change back.
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // Release runs even if the update throws, so the pooled statement is never left
            // checked out.
            shared.release(statement);
        }
        return Unit.INSTANCE;
    }
}
