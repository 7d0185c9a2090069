/*
 * Implements the member DAO over Room. It holds the database, an insert-or-replace adapter and two
 * shared delete statements, all built in the constructor. Each DAO method wraps its work in one of
 * the callables or the paging source defined beside it. Writes run through CoroutinesRoom.execute
 * as transactions, and one-shot reads run once with a cancellation signal. observeAll and
 * observeById return flows that rerun their query when room_members changes, and searchPaging
 * returns a paging source.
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

public final class RoomMemberRawDao_Impl implements RoomMemberRawDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<RoomMemberDb> insertionAdapter;

  public final CompanyConverter companyConverter = CompanyConverter.INSTANCE;

  public final RoomRoleConverter roomRoleConverter = RoomRoleConverter.INSTANCE;

  public final UserOrganizationRoleListConverter userOrganizationRoleListConverter = UserOrganizationRoleListConverter.INSTANCE;

  public final UserStatusConverter userStatusConverter = new UserStatusConverter();

  public final SharedSQLiteStatement deleteAllStatement;

  public final SharedSQLiteStatement deleteByIdStatement;

  /**
   * All adapters and shared statements are bound to the one database passed in here.
   */
  public RoomMemberRawDao_Impl(RoomDatabase roomDatabase) {
    this.database = roomDatabase;
    this.insertionAdapter = new RoomMemberRawDao_Impl$1(this, roomDatabase);
    // The deletion adapter is created but not kept.
    new RoomMemberRawDao_Impl$2(roomDatabase);
    this.deleteAllStatement = new RoomMemberRawDao_Impl$3(roomDatabase);
    this.deleteByIdStatement = new RoomMemberRawDao_Impl$4(roomDatabase);
  }

  @Override
  public final Object insertAll(List items, Continuation continuation) {
    RoomMemberRawDao_Impl$5 callable = new RoomMemberRawDao_Impl$5(this, items);
    // Passing true runs the callable inside a transaction, and the caller suspends until the write
    // finishes. The callable also opens its own explicit transaction.
    return CoroutinesRoom.execute(database, true, callable, continuation);
  }

  @Override
  public final Object deleteAll(Continuation continuation) {
    RoomMemberRawDao_Impl$7 callable = new RoomMemberRawDao_Impl$7(this);
    return CoroutinesRoom.execute(database, true, callable, continuation);
  }

  @Override
  public final Object deleteById(int id, Continuation continuation) {
    RoomMemberRawDao_Impl$8 callable = new RoomMemberRawDao_Impl$8(this, id);
    return CoroutinesRoom.execute(database, true, callable, continuation);
  }

  @Override
  public final Object getAll(Continuation continuation) {
    final String _sql = "SELECT * FROM room_members";
    // The query is acquired from Room's query pool with no arguments. The callable releases it
    // once the single read is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    RoomMemberRawDao_Impl$10 callable = new RoomMemberRawDao_Impl$10(this, _statement);
    // Passing false makes this a plain read without a transaction. The signal lets cancelling the
    // coroutine also cancel the query.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, callable, continuation);
  }

  @Override
  public final Flow observeAll() {
    final String _sql = "SELECT * FROM room_members";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    String[] tables = {"room_members"};
    RoomMemberRawDao_Impl$9 callable = new RoomMemberRawDao_Impl$9(this, _statement);
    // The flow reruns the callable whenever room_members is invalidated, so changes to that table
    // lead to a fresh list being emitted.
    return CoroutinesRoom.createFlow(database, false, tables, callable);
  }

  @Override
  public final Flow observeById(int id) {
    final String _sql = "SELECT * FROM room_members WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding the id once is enough, because the flow's callable reuses this same query on every
    // rerun.
    _statement.bindLong(_argIndex, id);
    String[] tables = {"room_members"};
    RoomMemberRawDao_Impl$12 callable = new RoomMemberRawDao_Impl$12(this, _statement);
    return CoroutinesRoom.createFlow(database, false, tables, callable);
  }

  @Override
  public final Object getById(int id, Continuation continuation) {
    final String _sql = "SELECT * FROM room_members WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    RoomMemberRawDao_Impl$13 callable = new RoomMemberRawDao_Impl$13(this, _statement);
    return CoroutinesRoom.execute(database, false, _cancellationSignal, callable, continuation);
  }

  @Override
  public final PagingSource searchPaging(String query) {
    // The search text is bound twice, once for each LIKE, and matches anywhere in either name. For
    // example, "an" matches "Anna" or "Dan", because SQLite LIKE ignores ASCII case. A % or _ in
    // the text acts as a wildcard because it is bound unchanged. Results sort by lowercased first
    // name, then by lowercased last name.
    final String _sql = "SELECT * FROM room_members WHERE firstName LIKE '%' || ?  || '%' OR lastName LIKE '%' || ?  || '%' ORDER BY lower(firstName) ASC, lower(lastName) ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, query);
    _argIndex = 2;
    _statement.bindString(_argIndex, query);
    String[] tables = {"room_members"};
    RoomDatabase roomDatabase = this.database;
    // A new paging source is created for each search. Invalidation on room_members is watched
    // through the table list.
    return new RoomMemberRawDao_Impl$14(this, _statement, roomDatabase, tables);
  }
}
