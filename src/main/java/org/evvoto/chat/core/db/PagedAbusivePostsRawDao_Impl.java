/*
 * Reads and writes paged_abusive_posts rows. The three writes each wrap a callable around this DAO
 * and run it through CoroutinesRoom.execute inside a transaction. One-shot reads run without a
 * transaction and carry a CancellationSignal. The observe methods build their query once and
 * re-run it whenever the table changes. The constructor builds the insertion adapter and both
 * delete statements once, so every call shares them.
 */
package org.evvoto.chat.core.db;

import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.evvoto.chat.core.domain.StatusFilter;

/**
 * Room DAO for the paged_abusive_posts table. One-shot reads and writes run through
 * CoroutinesRoom, the observe methods return a Flow and searchPaged a PagingSource that watches
 * paged_abusive_posts.
 */
public final class PagedAbusivePostsRawDao_Impl implements PagedAbusivePostsRawDao {
    public final RoomDatabase __db;
    public final RoomDatabase database;
    public final EntityInsertionAdapter<PagedAbusivePostsDb> insertionAdapter;
    public final SharedSQLiteStatement deleteAllStatement;
    public final SharedSQLiteStatement deleteByIdStatement;
    public final ImageWithMultipleUuidsConverter imageWithMultipleUuidsConverter = ImageWithMultipleUuidsConverter.INSTANCE;
    public final AttachmentMetadataConverter attachmentMetadataConverter = AttachmentMetadataConverter.INSTANCE;

    public PagedAbusivePostsRawDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.database = database;
        this.insertionAdapter = new PagedAbusivePostsRawDao_Impl$1(database);
        this.deleteAllStatement = new PagedAbusivePostsDeleteAllStatement(database);
        this.deleteByIdStatement = new PagedAbusivePostsDeleteByIdStatement(database);
    }

    /**
     * The stored text is the name of a StatusFilter constant.
     */
    static StatusFilter toStatusFilter(PagedAbusivePostsRawDao_Impl dao, String value) {
        // Enum.valueOf throws IllegalArgumentException for a name that matches no constant and
        // NullPointerException for null.
        return StatusFilter.valueOf(value);
    }

    @Override
    public final Object insertAll(List items, Continuation continuation) {
        // The true argument runs the insert in a transaction, so a list is written entirely or not
        // at all.
        return CoroutinesRoom.execute(database, true, new InsertItemsCallable(this, items), continuation);
    }

    @Override
    public final Object deleteAll(Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new DeleteAllCallable(this), continuation);
    }

    @Override
    public final Object deleteById(int key, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new DeleteByIdCallable(this, key), continuation);
    }

    @Override
    public final Object getAll(Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM paged_abusive_posts", 0);
        // false means no transaction; the CancellationSignal lets Room stop the query if the
        // calling coroutine is cancelled.
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new PagedAbusivePostsRawDao_Impl$10(this, query), continuation);
    }

    @Override
    public final Flow observeAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM paged_abusive_posts", 0);
        // The table list tells Room which changes re-run this query, so the flow emits a fresh
        // list after each change to paged_abusive_posts.
        return CoroutinesRoom.createFlow(database, false, new String[]{"paged_abusive_posts"}, new PagedAbusivePostsListQueryCallable(this, query));
    }

    @Override
    public final Object findById(int key, Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM paged_abusive_posts WHERE id = ?", 1);
        query.bindLong(1, key);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new PagedAbusivePostsRawDao_Impl$12(this, query), continuation);
    }

    @Override
    public final Flow observeById(int key) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM paged_abusive_posts WHERE id = ?", 1);
        // The key is bound once and reused on every re-run of the flow.
        query.bindLong(1, key);
        return CoroutinesRoom.createFlow(database, false, new String[]{"paged_abusive_posts"}, new PagedAbusivePostsQueryCallable(this, query));
    }

    @Override
    public final PagingSource searchPaged(String search, long time, String status, String visibility, String fullName) {
        // The 9 passed to acquire must equal the number of ? placeholders, each bound below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM paged_abusive_posts "
                + "WHERE (? = '-1'  OR ( fullName LIKE (LOWER((?))) AND ( ? is not null))) "
                + "AND ( ? = -1 OR created= ? ) "
                + "AND (LENGTH(?) <1 OR problemStatus= ?) "
                + "AND (LENGTH(?) < 1 OR problemVisibility= ?) "
                + "ORDER BY id", 9);
        // Each filter is off at its sentinel: search '-1' skips the name test, time -1 skips the
        // created test, and empty status or visibility text skips that column's test. Otherwise
        // fullName must match the LIKE pattern, created must equal time, and problemStatus and
        // problemVisibility must equal the given names.
        query.bindString(1, search);
        // fullName fills two placeholders, the LIKE pattern lowercased in SQL and the not-null
        // test, so any % or _ wildcard must already be in it.
        query.bindString(2, fullName);
        query.bindString(3, fullName);
        // time and each string fill two placeholders, one for the off test and one for the
        // comparison.
        query.bindLong(4, time);
        query.bindLong(5, time);
        // With search '-1', time -1 and both strings empty, no filter applies and every row comes
        // back in id order.
        query.bindString(6, status);
        query.bindString(7, status);
        query.bindString(8, visibility);
        query.bindString(9, visibility);
        return new PagedAbusivePostsPagingSource(this, query, database, "paged_abusive_posts");
    }
}
