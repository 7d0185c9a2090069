/*
 * Implements PagedUserRawDao over Room for the paged_users table, with each operation delegating
 * to a small callable or adapter class. Writes (insertAll, deleteAll, deleteById) run through
 * CoroutinesRoom.execute inside a transaction. The one-shot reads getAll and getById run through
 * execute with a cancellation signal. observeAll and observeById return Flows that query again
 * when paged_users changes, and pagingSourceBySearch returns a paging source. All of them share
 * the database and the converter fields set at construction.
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

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class PagedUserRawDao_Impl implements PagedUserRawDao {
  /**
   * The database that every operation's callable or adapter runs against.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<PagedUserDb> __insertionAdapterOfPagedUserDb;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * This converter is a fresh instance, while the other three are shared INSTANCE objects. The
   * readers touch these fields only to null-check them before calling static converter methods.
   */
  public final UserStatusConverter __userStatusConverter = new UserStatusConverter();

  public final UserOrganizationRoleListConverter __userOrganizationRoleListConverter = UserOrganizationRoleListConverter.INSTANCE;

  public final AccountCategoryConverter __accountCategoryConverter = AccountCategoryConverter.INSTANCE;

  public final UserIdsMetadataConverter __userIdsMetadataConverter = UserIdsMetadataConverter.INSTANCE;

  public PagedUserRawDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Receives this DAO so that bind can reach the converter fields.
    this.__insertionAdapterOfPagedUserDb = new PagedUserRawDao_Impl$1(this, __db);
    // The deletion adapter is created but not kept.
    new PagedUserRawDao_Impl$2(__db);
    this.__preparedStmtOfDeleteAll = new PagedUserRawDao_Impl$3(__db);
    this.__preparedStmtOfDeleteById = new PagedUserRawDao_Impl$4(__db);
  }

  @Override
  public Object insertAll(final List<? extends PagedUserDb> users, final Continuation<? super Unit> continuation) {
    // true asks Room to run the callable inside a transaction; the callable also opens its own.
    return CoroutinesRoom.execute(__db, true, new PagedUserRawDao_Impl$5(this, users), continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new PagedUserRawDao_Impl$7(this), continuation);
  }

  @Override
  public Object deleteById(final int userId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new PagedUserRawDao_Impl$8(this, userId), continuation);
  }

  @Override
  public Flow<List<PagedUserDb>> observeAll() {
    final String _sql = "SELECT * FROM paged_users";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow runs the callable again whenever paged_users is invalidated, reusing the same
    // statement each time.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"paged_users"}, new PagedUserRawDao_Impl$9(this, _statement));
  }

  @Override
  public Object getAll(final Continuation<? super List<PagedUserDb>> continuation) {
    final String _sql = "SELECT * FROM paged_users";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // A read, so no transaction is requested; the signal lets Room cancel the query if the
    // coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new PagedUserRawDao_Impl$10(this, _statement), continuation);
  }

  @Override
  public PagingSource<Integer, PagedUserDb> pagingSourceBySearch(final String query) {
    // Each ? receives the same search text, and the '%' on both sides makes it a substring match,
    // so "abc" matches a firstName of "xabcx". SQLite's LIKE ignores ASCII case by default, and a
    // % or _ inside the search acts as a wildcard.
    final String _sql = "SELECT * FROM paged_users WHERE (firstName LIKE '%' || ?  || '%' OR lastName LIKE '%' || ?  || '%') OR (fullName LIKE '%' || ?  || '%') ORDER BY firstName ASC, lastName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, query);
    _argIndex = 2;
    _statement.bindString(_argIndex, query);
    _argIndex = 3;
    _statement.bindString(_argIndex, query);
    // Passing the table name lets the paging source be invalidated when paged_users changes.
    return new PagedUserRawDao_Impl$14(this, _statement, __db, "paged_users");
  }

  @Override
  public Object getById(final int userId, final Continuation<? super PagedUserDb> continuation) {
    final String _sql = "SELECT * FROM paged_users WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new PagedUserRawDao_Impl$13(this, _statement), continuation);
  }

  @Override
  public Flow<PagedUserDb> observeById(final int userId) {
    final String _sql = "SELECT * FROM paged_users WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // Emits null while no row has this id, and a new value after each change to paged_users.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"paged_users"}, new PagedUserRawDao_Impl$12(this, _statement));
  }
}
