/*
 * Room DAO for the pushconfig table. One-shot methods wrap a Callable in CoroutinesRoom.execute,
 * passing true for writes and false for reads, while observe methods hand a Callable to
 * CoroutinesRoom.createFlow, which reruns it whenever pushconfig is invalidated. As a result,
 * inserts and deletes through this DAO make both observe flows emit fresh results. The database,
 * the insertion adapter and the two shared delete statements are created once in the constructor
 * and read by every callable through the fields.
 */
package org.evvoto.chat.core.db;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class PushConfigRawDao_Impl implements PushConfigRawDao {
    public final PushConfigConverter converter = PushConfigConverter.INSTANCE;
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertionAdapter;
    public final SharedSQLiteStatement deleteAllStatement;
    public final SharedSQLiteStatement deleteByIdStatement;

    /**
     * All adapters and statements are bound to the same database instance, so every operation runs
     * against one connection source.
     */
    public PushConfigRawDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new PushConfigRawDao_Impl$1(this, database);
        // The deletion adapter is created but not kept
        new PushConfigRawDao_Impl$2(database);
        this.deleteAllStatement = new PushConfigRawDao_Impl$3(database);
        this.deleteByIdStatement = new PushConfigRawDao_Impl$4(database);
    }

    @Override
    public final Object deleteAll(Continuation continuation) {
        PushConfigRawDao_Impl$7 callable = new PushConfigRawDao_Impl$7(this);
        // The true argument marks the callable as a write, so Room runs it as a transaction.
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public final Object getAll(Continuation continuation) {
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM pushconfig", 0);
        // The cancellation signal lets the read be cancelled when the calling coroutine is
        // cancelled.
        CancellationSignal signal = new CancellationSignal();
        PushConfigRawDao_Impl$10 callable = new PushConfigRawDao_Impl$10(this, query);
        return CoroutinesRoom.execute(this.database, false, signal, callable, continuation);
    }

    @Override
    public final Flow observeAll() {
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM pushconfig", 0);
        // The flow watches only pushconfig, so changes to other tables never trigger a rerun.
        String[] tables = {"pushconfig"};
        PushConfigRawDao_Impl$9 callable = new PushConfigRawDao_Impl$9(this, query);
        return CoroutinesRoom.createFlow(this.database, false, tables, callable);
    }

    @Override
    public final Object deleteById(int id, Continuation continuation) {
        PushConfigRawDao_Impl$8 callable = new PushConfigRawDao_Impl$8(this, id);
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public final Flow observeById(int id) {
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM pushconfig WHERE id = ?", 1);
        // The id is bound once here, so this flow always observes that same id; watching another
        // id needs a new flow.
        query.bindLong(1, id);
        String[] tables = {"pushconfig"};
        PushConfigRawDao_Impl$11 callable = new PushConfigRawDao_Impl$11(this, query);
        return CoroutinesRoom.createFlow(this.database, false, tables, callable);
    }

    @Override
    public final Object getById(int id, Continuation continuation) {
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM pushconfig WHERE id = ?", 1);
        // The id is bound before the callable is built, so the callable runs a query that is
        // already complete.
        query.bindLong(1, id);
        CancellationSignal signal = new CancellationSignal();
        PushConfigRawDao_Impl$12 callable = new PushConfigRawDao_Impl$12(this, query);
        return CoroutinesRoom.execute(this.database, false, signal, callable, continuation);
    }

    @Override
    public final Object insertAll(List list, Continuation continuation) {
        // The list is copied so that later changes by the caller do not affect which rows get
        // inserted.
        PushConfigRawDao_Impl$5 callable = new PushConfigRawDao_Impl$5(this, new ArrayList(list));
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }
}
