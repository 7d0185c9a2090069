/*
 * Implements ChatRawDao over the chats table by handing each operation to a helper callable.
 * Writes (insertAll, deleteAll, deleteById) run through CoroutinesRoom.execute with inTransaction
 * true. One-shot reads (findById, getAll) run with false and a fresh CancellationSignal.
 * observeById and observeAll return flows that rerun their callable whenever the chats table
 * changes. The converters, the insertion adapter and the shared delete statements live in fields
 * that the callables reach through their dao reference.
 */
package org.evvoto.chat.core.db;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class ChatRawDao_Impl implements ChatRawDao {
    /**
     * Field initializers run before the constructor body, so these converters are already set when
     * the constructor hands this to the insertion adapter.
     */
    public final ChatRoomStatusConverter roomStatusConverter = ChatRoomStatusConverter.INSTANCE;

    public final SimpleUserListConverter simpleUserListConverter = SimpleUserListConverter.INSTANCE;

    public final UserOrganizationRoleListConverter userOrganizationRoleListConverter = UserOrganizationRoleListConverter.INSTANCE;

    public final RoomDatabase database;

    /**
     * One INSERT OR REPLACE adapter, reused by every insertAll call.
     */
    public final EntityInsertionAdapter<ChatDb> chatInsertionAdapter;

    public final SharedSQLiteStatement deleteAllStatement;

    public final SharedSQLiteStatement deleteByIdStatement;

    public ChatRawDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.chatInsertionAdapter = new ChatRawDao_Impl$1(this, roomDatabase);
        // The delete adapter is created but never kept.
        new ChatRawDao_Impl$2(roomDatabase);
        this.deleteAllStatement = new ChatRawDao_Impl$3(roomDatabase);
        this.deleteByIdStatement = new ChatRawDao_Impl$4(roomDatabase);
    }

    @Override
    public Object deleteById(long id, Continuation<? super Unit> continuation) {
        ChatRawDao_Impl$8 callable = new ChatRawDao_Impl$8(this, id);
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public Flow<ChatDb> observeById(long id) {
        // Acquired and bound once per observeById call; the returned flow reuses this query on
        // every run.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM chats WHERE id = ?", 1);
        query.bindLong(1, id);
        String[] tables = {"chats"};
        ChatRawDao_Impl$11 callable = new ChatRawDao_Impl$11(this, query);
        return CoroutinesRoom.createFlow(this.database, false, tables, callable);
    }

    @Override
    public Object findById(long id, Continuation<? super ChatDb> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM chats WHERE id = ?", 1);
        query.bindLong(1, id);
        CancellationSignal signal = new CancellationSignal();
        ChatRawDao_Impl$12 callable = new ChatRawDao_Impl$12(this, query);
        return CoroutinesRoom.execute(this.database, false, signal, callable, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        ChatRawDao_Impl$7 callable = new ChatRawDao_Impl$7(this);
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<ChatDb>> continuation) {
        // Nothing is bound (0 arguments). Chats with equal timestamps come back in no fixed order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM chats ORDER BY lastMessageTimestamp DESC", 0);
        CancellationSignal signal = new CancellationSignal();
        ChatRawDao_Impl$10 callable = new ChatRawDao_Impl$10(this, query);
        return CoroutinesRoom.execute(this.database, false, signal, callable, continuation);
    }

    @Override
    public Flow<List<ChatDb>> observeAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM chats ORDER BY lastMessageTimestamp DESC", 0);
        String[] tables = {"chats"};
        ChatRawDao_Impl$9 callable = new ChatRawDao_Impl$9(this, query);
        return CoroutinesRoom.createFlow(this.database, false, tables, callable);
    }

    @Override
    public Object insertAll(List list, Continuation continuation) {
        ChatRawDao_Impl$5 callable = new ChatRawDao_Impl$5(this, list);
        // The list goes to the adapter unchanged, so an empty list commits an empty transaction.
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }
}
