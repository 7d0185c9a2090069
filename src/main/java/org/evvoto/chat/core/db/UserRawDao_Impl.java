/*
 * Implements UserRawDao on Room for the users table. Writes go through the insertion adapter and
 * two shared delete statements, and each write callable wraps its work in a transaction that
 * CoroutinesRoom.execute runs. Reads acquire a pooled RoomSQLiteQuery and pass it to a callable
 * that decodes rows into UserDb. getAll and get use CoroutinesRoom.execute, which runs the
 * callable once, while the observe methods use createFlow on the users table, so their callables
 * run again after each change.
 */
package org.evvoto.chat.core.db;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class UserRawDao_Impl implements UserRawDao {
   public final UserStatusConverter userStatusConverter = new UserStatusConverter();
   public final UserOrganizationRoleListConverter userRoleListConverter = UserOrganizationRoleListConverter.INSTANCE;
   public final AccountCategoryConverter accountCategoryConverter = AccountCategoryConverter.INSTANCE;
   public final UserIdsMetadataConverter userIdsMetadataConverter = UserIdsMetadataConverter.INSTANCE;
   /**
    * The single database that every adapter, statement and callable here works against.
    */
   public final RoomDatabase __db;
   public final EntityInsertionAdapter<UserDb> __insertionAdapterOfUserDb;
   public final SharedSQLiteStatement __preparedStmtOfDeleteAll;
   public final SharedSQLiteStatement __preparedStmtOfDeleteById;

   public UserRawDao_Impl(final RoomDatabase __db) {
      this.__db = __db;
      // The insertion adapter receives this DAO as well as the database. The insertAll callable
      // reaches it through this field.
      this.__insertionAdapterOfUserDb = new UserRawDao_Impl$1(this, __db);
      // The deletion adapter is created but not kept.
      new UserRawDao_Impl$2(__db);
      this.__preparedStmtOfDeleteAll = new UserRawDao_Impl$3(__db);
      this.__preparedStmtOfDeleteById = new UserRawDao_Impl$4(__db);
   }

   @Override
   public final Object insertAll(final List users, final Continuation $completion) {
      // The list is copied into an ArrayList, so a caller may pass any List implementation.
      return CoroutinesRoom.execute(this.__db, true, new UserRawDao_Impl$5(this, new ArrayList(users)), $completion);
   }

   @Override
   public final Object deleteAll(final Continuation $completion) {
      return CoroutinesRoom.execute(this.__db, true, new UserRawDao_Impl$7(this), $completion);
   }

   @Override
   public final Object delete(final int userId, final Continuation $completion) {
      return CoroutinesRoom.execute(this.__db, true, new UserRawDao_Impl$8(this, userId), $completion);
   }

   @Override
   public final Object getAll(final Continuation $completion) {
      // Unused read of the shared query pool.
      TreeMap pool = RoomSQLiteQuery.queryPool;
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM users", 0);
      // Each call acquires a fresh query, because the one-shot callable releases it when its
      // single run ends.
      return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new UserRawDao_Impl$10(this, _statement), $completion);
   }

   @Override
   public final Flow observeAll() {
      TreeMap pool = RoomSQLiteQuery.queryPool;
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM users", 0);
      // The table name array decides which changes make the flow run the callable again. The same
      // query object serves every run.
      return CoroutinesRoom.createFlow(this.__db, false, new String[]{"users"}, new UserRawDao_Impl$9(this, _statement));
   }

   @Override
   public final Object get(final int userId, final Continuation $completion) {
      TreeMap pool = RoomSQLiteQuery.queryPool;
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM users WHERE id = ?", 1);
      // Binds userId to position 1, the only placeholder in the query.
      _statement.bindLong(1, (long) userId);
      return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new UserRawDao_Impl$13(this, _statement), $completion);
   }

   @Override
   public final Flow observe(final int userId) {
      TreeMap pool = RoomSQLiteQuery.queryPool;
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM users WHERE id = ?", 1);
      _statement.bindLong(1, (long) userId);
      return CoroutinesRoom.createFlow(this.__db, false, new String[]{"users"}, new UserRawDao_Impl$12(this, _statement));
   }

   @Override
   public final Flow observeByIds(final int... ids) {
      StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM users WHERE id IN (");
      int _inputSize = ids.length;
      // Appends one placeholder per id. For example, ids {4, 7} give SELECT * FROM users WHERE id
      // IN (?,?), with 4 bound at position 1 and 7 at position 2.
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      String _sql = _stringBuilder.toString();
      TreeMap pool = RoomSQLiteQuery.queryPool;
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
      // Bind positions start at 1 and follow the placeholders in order.
      int _argIndex = 1;

      for (int _item : ids) {
         _statement.bindLong(_argIndex, (long) _item);
         ++_argIndex;
      }

      return CoroutinesRoom.createFlow(this.__db, false, new String[]{"users"}, new UserRawDao_Impl$11(this, _statement));
   }
}
