/*
 * Stores and reads chat room rows in the SQLite table rooms through Room, turning each row into a
 * RoomDb and back. Writes (insertAll, deleteById, deleteAll) are suspending calls that run inside
 * a database transaction through CoroutinesRoom.execute. They use the insertion adapter and the
 * two shared DELETE statements that the constructor builds once. The one-shot reads (getById,
 * getAll) run a SELECT, build RoomDb objects from the cursor and release their query in a finally
 * block. The observe methods wrap the same SELECTs in a Flow that re-runs whenever the rooms table
 * changes, so their query is held until the callable is finalized. Every reader decodes the same
 * 19 columns with the same null checks and converter calls, so a column change must be made in the
 * insert binding and in all four readers.
 */
package org.evvoto.chat.core.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.evvoto.chat.core.domain.SimpleUser;

/**
 * Implements RoomRawDao on one RoomDatabase. Every field is final and set during construction, and
 * each method below reads these fields rather than building its own adapters or converters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomRawDao_Impl implements RoomRawDao {
  // The database that every statement, transaction and query in this class runs against. It is
  // also handed to CoroutinesRoom, which decides where each suspending call or flow query runs.
  public final RoomDatabase __db;

  // Singleton converter used only on read, to turn the authorFullName column text into a
  // SimpleUser. The insert path writes that column with AppDatabaseKt.dbSerializer.toJson instead.
  public final SimpleUserConverter userConverter = SimpleUserConverter.INSTANCE;

  // Singleton converter used on read to turn the userIds column text back into a List.
  public final UserIdsMetadataConverter userIdsMetadataConverter = UserIdsMetadataConverter.INSTANCE;

  // Singleton converter used on read to turn the authorizationGroups column text back into a List.
  public final RoomGroupTypeConverter groupTypeConverter = RoomGroupTypeConverter.INSTANCE;

  // Singleton converter used on read to turn the roomInteractions column text back into a List.
  public final RoomInteractionConverter interactionConverter = RoomInteractionConverter.INSTANCE;

  // Singleton converter used on read to turn the authorizationRoles column text back into a Map,
  // through fromStringToPermissionMap.
  public final RoomPermissionTypeConverter permissionTypeConverter = RoomPermissionTypeConverter.INSTANCE;

  // Singleton converter whose fromStringList is the one applied to the permissions column on read.
  public final AvatarUuidsConverter avatarUuidsConverter = AvatarUuidsConverter.INSTANCE;

  // Binds and runs the INSERT OR REPLACE for each RoomDb that insertAll passes in.
  public final EntityInsertionAdapter<RoomDb> __insertionAdapterOfRoomDb;

  // Compiled once and reused by deleteAll, which must acquire it before use and release it
  // afterwards.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Compiled once and reused by deleteById, which binds the room id into its only placeholder on
  // each call.
  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public RoomRawDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The query and bind below must agree: column k in the column list receives the value bound at
    // index k, so reordering one without the other writes values into the wrong columns.
    this.__insertionAdapterOfRoomDb = new EntityInsertionAdapter<RoomDb>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row whose id clashes with an existing row replaces it instead of
        // failing. This is why insertAll can refresh rooms that are already stored. There are 19
        // placeholders, matching the 19 listed columns.
        return "INSERT OR REPLACE INTO `rooms` (`id`,`active`,`authorId`,`authorFullName`,`companyId`,`created`,`description`,`logoUid`,`memberCount`,`name`,`unReadCount`,`orderIndex`,`userIds`,`sharePostsEnabled`,`authorizationGroups`,`roomInteractions`,`listingMembersEnabled`,`authorizationRoles`,`permissions`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomDb value) {
        // The id is bound with no null check, unlike the nullable fields, and the readers get it
        // back with getInt.
        stmt.bindLong(1, value.getId());
        // A Boolean has three states here. Example: getActive() true binds 1, false binds 0, and
        // null binds NULL. The readers reverse this, so NULL comes back as null and any non-zero
        // value as true.
        final Integer _tmp;
        if (value.getActive() == null) {
          _tmp = null;
        } else {
          _tmp = value.getActive() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getAuthorId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAuthorId());
        }
        // The author's SimpleUser is stored as JSON text. If the serializer returns null, column 4
        // gets SQL NULL.
        final String _tmp_1 = AppDatabaseKt.dbSerializer.toJson(value.getAuthorFullName());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // companyId, created and memberCount follow the same pattern: NULL when the getter returns
        // null, otherwise the number is bound as a long.
        if (value.getCompanyId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCompanyId());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCreated());
        }
        // Text fields such as description, logoUid and name bind as strings, and a null value
        // binds NULL.
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getLogoUid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLogoUid());
        }
        if (value.getMemberCount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getMemberCount());
        }
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
        // unReadCount is bound as a long. The readers read it back with getLong into a Long.
        if (value.getUnReadCount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getUnReadCount());
        }
        // getOrder() fills placeholder 12, which is the orderIndex column. It is bound without a
        // null check, and observeAll and getAll sort by this column.
        stmt.bindLong(12, value.getOrder());
        // userIds is stored as JSON text in column 13. The readers decode it with
        // userIdsMetadataConverter.
        final String _tmp_2 = AppDatabaseKt.dbSerializer.toJson(value.getUserIds());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        // sharePostsEnabled uses the same three-state encoding as active: null gives NULL, true
        // gives 1 and false gives 0.
        final Integer _tmp_3;
        if (value.getSharePostsEnabled() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getSharePostsEnabled() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_3);
        }
        // authorizationGroups becomes JSON in column 15. The readers decode it with
        // groupTypeConverter.
        final String _tmp_4 = AppDatabaseKt.dbSerializer.toJson(value.getAuthorizationGroups());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_4);
        }
        // roomInteractions becomes JSON in column 16. The readers decode it with
        // interactionConverter.
        final String _tmp_5 = AppDatabaseKt.dbSerializer.toJson(value.getRoomInteractions());
        if (_tmp_5 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_5);
        }
        // listingMembersEnabled uses the same three-state Boolean encoding, written to column 17.
        final Integer _tmp_6;
        if (value.getListingMembersEnabled() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getListingMembersEnabled() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_6);
        }
        // The authorizationRoles map becomes JSON in column 18. The readers rebuild it with
        // fromStringToPermissionMap.
        final String _tmp_7 = AppDatabaseKt.dbSerializer.toJson(value.getAuthorizationRoles());
        if (_tmp_7 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_7);
        }
        // permissions becomes JSON in column 19, the last placeholder. The readers decode it with
        // avatarUuidsConverter.fromStringList.
        final String _tmp_8 = AppDatabaseKt.dbSerializer.toJson(value.getPermissions());
        if (_tmp_8 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_8);
        }
      }
    };
    // The deletion adapter is created but not kept
    new EntityDeletionOrUpdateAdapter<RoomDb>(__db) {
      @Override
      public String createQuery() {
        // Matches one row by id, which the bind below fills from value.getId().
        return "DELETE FROM `rooms` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomDb value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Having no WHERE clause, this statement removes every row of rooms in one statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM rooms";
        return _query;
      }
    };
    // Its only placeholder is the room id. An id that matches no row deletes nothing and raises no
    // error.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM rooms WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List rooms, Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction brackets the whole batch. If insert throws before
        // setTransactionSuccessful, endTransaction in the finally block rolls back every row
        // already inserted in this call.
        __db.beginTransaction();
        try {
          __insertionAdapterOfRoomDb.insert(rooms);
          // Only this line commits the batch. The Unit returned afterwards becomes the result of
          // the suspending call.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteById(final int roomId, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired for this call and bound before the transaction opens.
        // The outer finally block returns it even if the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, roomId);
        try {
          // The single DELETE runs in its own transaction, so a failure rolls back through
          // endTransaction in the inner finally block.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing the statement lets the next deleteById reuse it. Skipping this would leave
          // it held.
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // No binding is needed because the DELETE has no placeholder.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The release runs even when executeUpdateDelete throws, so the shared statement is
          // never left acquired.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getById(final int roomId, Continuation<? super RoomDb> $completion) {
    final String _sql = "SELECT * FROM rooms WHERE id = ?";
    // The second argument is the number of bind arguments, here one for the id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    // A fresh signal for each call, handed to CoroutinesRoom.execute together with the callable.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RoomDb>() {
      @Override
      public RoomDb call() throws Exception {
        // The cursor is closed and the query released in the finally block, whether decoding
        // succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, so the order that SELECT *
          // returns columns in does not matter. A missing column throws before any row is read.
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
          final int _cursorIndexOfAuthorFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorFullName");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLogoUid = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUid");
          final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadCount");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "orderIndex");
          final int _cursorIndexOfUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "userIds");
          final int _cursorIndexOfSharePostsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "sharePostsEnabled");
          final int _cursorIndexOfAuthorizationGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "authorizationGroups");
          final int _cursorIndexOfRoomInteractions = CursorUtil.getColumnIndexOrThrow(_cursor, "roomInteractions");
          final int _cursorIndexOfListingMembersEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "listingMembersEnabled");
          final int _cursorIndexOfAuthorizationRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "authorizationRoles");
          final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
          final RoomDb _result;
          // Only the first row is turned into a RoomDb. Any further rows the cursor holds are
          // ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpRoomId;
            // The id is read with getInt, matching the int roomId the caller passed.
            _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
            final Boolean _tmpActive;
            final Integer _tmp;
            // Decodes the stored Boolean in two steps. Example: a stored 1 gives Integer 1 and
            // then true, a stored 0 gives false, and NULL gives null through both steps.
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfActive);
            }
            if (_tmp == null) {
              _tmpActive = null;
            } else {
              _tmpActive = _tmp != 0;
            }
            final Integer _tmpAuthorId;
            if (_cursor.isNull(_cursorIndexOfAuthorId)) {
              _tmpAuthorId = null;
            } else {
              _tmpAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
            }
            // authorFullName is read as text, or as null when the column is NULL.
            // userConverter.toSimpleUser then receives that value as is.
            final SimpleUser _tmpAuthorFullName;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAuthorFullName)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAuthorFullName);
            }
            _tmpAuthorFullName = userConverter.toSimpleUser(_tmp_1);
            final Integer _tmpCompanyId;
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _tmpCompanyId = null;
            } else {
              _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            }
            // created and memberCount are read with getLong into Long, while authorId and
            // companyId are read with getInt into Integer.
            final Long _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpLogoUid;
            if (_cursor.isNull(_cursorIndexOfLogoUid)) {
              _tmpLogoUid = null;
            } else {
              _tmpLogoUid = _cursor.getString(_cursorIndexOfLogoUid);
            }
            final Long _tmpMemberCount;
            if (_cursor.isNull(_cursorIndexOfMemberCount)) {
              _tmpMemberCount = null;
            } else {
              _tmpMemberCount = _cursor.getLong(_cursorIndexOfMemberCount);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Long _tmpUnReadCount;
            if (_cursor.isNull(_cursorIndexOfUnReadCount)) {
              _tmpUnReadCount = null;
            } else {
              _tmpUnReadCount = _cursor.getLong(_cursorIndexOfUnReadCount);
            }
            final int _tmpOrder;
            // orderIndex is read with getInt into a primitive int, with no null check.
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final List _tmpUserIds;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUserIds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUserIds);
            }
            // The userIds JSON text, or null, is turned back into a List by
            // userIdsMetadataConverter.
            _tmpUserIds = userIdsMetadataConverter.fromStringList(_tmp_2);
            final Boolean _tmpSharePostsEnabled;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSharePostsEnabled)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSharePostsEnabled);
            }
            if (_tmp_3 == null) {
              _tmpSharePostsEnabled = null;
            } else {
              _tmpSharePostsEnabled = _tmp_3 != 0;
            }
            final List _tmpAuthorizationGroups;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAuthorizationGroups)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAuthorizationGroups);
            }
            // The authorizationGroups text goes through groupTypeConverter.fromStringList.
            _tmpAuthorizationGroups = groupTypeConverter.fromStringList(_tmp_4);
            final List _tmpRoomInteractions;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfRoomInteractions)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfRoomInteractions);
            }
            // The roomInteractions text goes through interactionConverter.fromStringList.
            _tmpRoomInteractions = interactionConverter.fromStringList(_tmp_5);
            final Boolean _tmpListingMembersEnabled;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfListingMembersEnabled)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfListingMembersEnabled);
            }
            if (_tmp_6 == null) {
              _tmpListingMembersEnabled = null;
            } else {
              _tmpListingMembersEnabled = _tmp_6 != 0;
            }
            final Map _tmpAuthorizationRoles;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAuthorizationRoles)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfAuthorizationRoles);
            }
            // The authorizationRoles text is rebuilt into a Map by permissionTypeConverter.
            _tmpAuthorizationRoles = permissionTypeConverter.fromStringToPermissionMap(_tmp_7);
            final List _tmpPermissions;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPermissions)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfPermissions);
            }
            // The permissions column text is decoded by avatarUuidsConverter.fromStringList.
            _tmpPermissions = avatarUuidsConverter.fromStringList(_tmp_8);
            // The arguments follow the column order of the insert binding, from id through
            // permissions. Any new RoomDb field has to be added here and in the other three
            // readers.
            _result = new RoomDb(_tmpRoomId,_tmpActive,_tmpAuthorId,_tmpAuthorFullName,_tmpCompanyId,_tmpCreated,_tmpDescription,_tmpLogoUid,_tmpMemberCount,_tmpName,_tmpUnReadCount,_tmpOrder,_tmpUserIds,_tmpSharePostsEnabled,_tmpAuthorizationGroups,_tmpRoomInteractions,_tmpListingMembersEnabled,_tmpAuthorizationRoles,_tmpPermissions);
          } else {
            // No row for this id gives a null result rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed first and the query released second. Because this is a one-shot
          // read, the query can go back to Room's pool as soon as the result is built.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<RoomDb>> observeAll() {
    // Rows come back sorted by orderIndex, the value written from getOrder().
    final String _sql = "SELECT * FROM rooms ORDER BY orderIndex";
    // The second argument is zero because the query has no placeholders. The same query object is
    // reused on every re-run of the flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Naming the rooms table here makes the flow re-run the callable after any write to that
    // table, including insertAll, deleteById and deleteAll.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"rooms"}, new Callable<List<RoomDb>>() {
      @Override
      public List<RoomDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
          final int _cursorIndexOfAuthorFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorFullName");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLogoUid = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUid");
          final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadCount");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "orderIndex");
          final int _cursorIndexOfUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "userIds");
          final int _cursorIndexOfSharePostsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "sharePostsEnabled");
          final int _cursorIndexOfAuthorizationGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "authorizationGroups");
          final int _cursorIndexOfRoomInteractions = CursorUtil.getColumnIndexOrThrow(_cursor, "roomInteractions");
          final int _cursorIndexOfListingMembersEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "listingMembersEnabled");
          final int _cursorIndexOfAuthorizationRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "authorizationRoles");
          final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
          // Sizing the list with getCount avoids regrowing it. An empty table gives an empty list,
          // never null.
          final List<RoomDb> _result = new ArrayList<RoomDb>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext reaches row one on its first
          // call and returns false at the end.
          while(_cursor.moveToNext()) {
            final RoomDb _item;
            final int _tmpRoomId;
            _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
            final Boolean _tmpActive;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfActive);
            }
            if (_tmp == null) {
              _tmpActive = null;
            } else {
              _tmpActive = _tmp != 0;
            }
            final Integer _tmpAuthorId;
            if (_cursor.isNull(_cursorIndexOfAuthorId)) {
              _tmpAuthorId = null;
            } else {
              _tmpAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
            }
            final SimpleUser _tmpAuthorFullName;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAuthorFullName)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAuthorFullName);
            }
            _tmpAuthorFullName = userConverter.toSimpleUser(_tmp_1);
            final Integer _tmpCompanyId;
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _tmpCompanyId = null;
            } else {
              _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            }
            final Long _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpLogoUid;
            if (_cursor.isNull(_cursorIndexOfLogoUid)) {
              _tmpLogoUid = null;
            } else {
              _tmpLogoUid = _cursor.getString(_cursorIndexOfLogoUid);
            }
            final Long _tmpMemberCount;
            if (_cursor.isNull(_cursorIndexOfMemberCount)) {
              _tmpMemberCount = null;
            } else {
              _tmpMemberCount = _cursor.getLong(_cursorIndexOfMemberCount);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Long _tmpUnReadCount;
            if (_cursor.isNull(_cursorIndexOfUnReadCount)) {
              _tmpUnReadCount = null;
            } else {
              _tmpUnReadCount = _cursor.getLong(_cursorIndexOfUnReadCount);
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final List _tmpUserIds;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUserIds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUserIds);
            }
            _tmpUserIds = userIdsMetadataConverter.fromStringList(_tmp_2);
            final Boolean _tmpSharePostsEnabled;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSharePostsEnabled)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSharePostsEnabled);
            }
            if (_tmp_3 == null) {
              _tmpSharePostsEnabled = null;
            } else {
              _tmpSharePostsEnabled = _tmp_3 != 0;
            }
            final List _tmpAuthorizationGroups;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAuthorizationGroups)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAuthorizationGroups);
            }
            _tmpAuthorizationGroups = groupTypeConverter.fromStringList(_tmp_4);
            final List _tmpRoomInteractions;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfRoomInteractions)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfRoomInteractions);
            }
            _tmpRoomInteractions = interactionConverter.fromStringList(_tmp_5);
            final Boolean _tmpListingMembersEnabled;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfListingMembersEnabled)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfListingMembersEnabled);
            }
            if (_tmp_6 == null) {
              _tmpListingMembersEnabled = null;
            } else {
              _tmpListingMembersEnabled = _tmp_6 != 0;
            }
            final Map _tmpAuthorizationRoles;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAuthorizationRoles)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfAuthorizationRoles);
            }
            _tmpAuthorizationRoles = permissionTypeConverter.fromStringToPermissionMap(_tmp_7);
            final List _tmpPermissions;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPermissions)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfPermissions);
            }
            _tmpPermissions = avatarUuidsConverter.fromStringList(_tmp_8);
            // Each row is decoded with the same steps as getById and then appended, which keeps
            // the orderIndex order.
            _item = new RoomDb(_tmpRoomId,_tmpActive,_tmpAuthorId,_tmpAuthorFullName,_tmpCompanyId,_tmpCreated,_tmpDescription,_tmpLogoUid,_tmpMemberCount,_tmpName,_tmpUnReadCount,_tmpOrder,_tmpUserIds,_tmpSharePostsEnabled,_tmpAuthorizationGroups,_tmpRoomInteractions,_tmpListingMembersEnabled,_tmpAuthorizationRoles,_tmpPermissions);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query stays held because the next change to rooms
          // runs this callable again with the same query.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getAll(Continuation<? super List<RoomDb>> $completion) {
    final String _sql = "SELECT * FROM rooms ORDER BY orderIndex";
    // A new query with no arguments is acquired for each call and released in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // As in getById, a fresh cancellation signal goes to CoroutinesRoom.execute together with the
    // callable.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RoomDb>>() {
      @Override
      public List<RoomDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
          final int _cursorIndexOfAuthorFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorFullName");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLogoUid = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUid");
          final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadCount");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "orderIndex");
          final int _cursorIndexOfUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "userIds");
          final int _cursorIndexOfSharePostsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "sharePostsEnabled");
          final int _cursorIndexOfAuthorizationGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "authorizationGroups");
          final int _cursorIndexOfRoomInteractions = CursorUtil.getColumnIndexOrThrow(_cursor, "roomInteractions");
          final int _cursorIndexOfListingMembersEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "listingMembersEnabled");
          final int _cursorIndexOfAuthorizationRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "authorizationRoles");
          final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
          // The list is pre-sized to the row count, and the loop below fills it in cursor order.
          final List<RoomDb> _result = new ArrayList<RoomDb>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RoomDb _item;
            final int _tmpRoomId;
            _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
            final Boolean _tmpActive;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfActive);
            }
            if (_tmp == null) {
              _tmpActive = null;
            } else {
              _tmpActive = _tmp != 0;
            }
            final Integer _tmpAuthorId;
            if (_cursor.isNull(_cursorIndexOfAuthorId)) {
              _tmpAuthorId = null;
            } else {
              _tmpAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
            }
            final SimpleUser _tmpAuthorFullName;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAuthorFullName)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAuthorFullName);
            }
            _tmpAuthorFullName = userConverter.toSimpleUser(_tmp_1);
            final Integer _tmpCompanyId;
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _tmpCompanyId = null;
            } else {
              _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            }
            final Long _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpLogoUid;
            if (_cursor.isNull(_cursorIndexOfLogoUid)) {
              _tmpLogoUid = null;
            } else {
              _tmpLogoUid = _cursor.getString(_cursorIndexOfLogoUid);
            }
            final Long _tmpMemberCount;
            if (_cursor.isNull(_cursorIndexOfMemberCount)) {
              _tmpMemberCount = null;
            } else {
              _tmpMemberCount = _cursor.getLong(_cursorIndexOfMemberCount);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Long _tmpUnReadCount;
            if (_cursor.isNull(_cursorIndexOfUnReadCount)) {
              _tmpUnReadCount = null;
            } else {
              _tmpUnReadCount = _cursor.getLong(_cursorIndexOfUnReadCount);
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final List _tmpUserIds;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUserIds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUserIds);
            }
            _tmpUserIds = userIdsMetadataConverter.fromStringList(_tmp_2);
            final Boolean _tmpSharePostsEnabled;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSharePostsEnabled)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSharePostsEnabled);
            }
            if (_tmp_3 == null) {
              _tmpSharePostsEnabled = null;
            } else {
              _tmpSharePostsEnabled = _tmp_3 != 0;
            }
            final List _tmpAuthorizationGroups;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAuthorizationGroups)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAuthorizationGroups);
            }
            _tmpAuthorizationGroups = groupTypeConverter.fromStringList(_tmp_4);
            final List _tmpRoomInteractions;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfRoomInteractions)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfRoomInteractions);
            }
            _tmpRoomInteractions = interactionConverter.fromStringList(_tmp_5);
            final Boolean _tmpListingMembersEnabled;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfListingMembersEnabled)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfListingMembersEnabled);
            }
            if (_tmp_6 == null) {
              _tmpListingMembersEnabled = null;
            } else {
              _tmpListingMembersEnabled = _tmp_6 != 0;
            }
            final Map _tmpAuthorizationRoles;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAuthorizationRoles)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfAuthorizationRoles);
            }
            _tmpAuthorizationRoles = permissionTypeConverter.fromStringToPermissionMap(_tmp_7);
            final List _tmpPermissions;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPermissions)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfPermissions);
            }
            _tmpPermissions = avatarUuidsConverter.fromStringList(_tmp_8);
            // The RoomDb is built with the same argument order as in the other readers.
            _item = new RoomDb(_tmpRoomId,_tmpActive,_tmpAuthorId,_tmpAuthorFullName,_tmpCompanyId,_tmpCreated,_tmpDescription,_tmpLogoUid,_tmpMemberCount,_tmpName,_tmpUnReadCount,_tmpOrder,_tmpUserIds,_tmpSharePostsEnabled,_tmpAuthorizationGroups,_tmpRoomInteractions,_tmpListingMembersEnabled,_tmpAuthorizationRoles,_tmpPermissions);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike observeAll, this method releases its query as soon as the read finishes,
          // because this callable runs only once.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<RoomDb> observeById(final int roomId) {
    final String _sql = "SELECT * FROM rooms WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once here, so every re-run of the flow queries the same roomId.
    _statement.bindLong(_argIndex, roomId);
    // The flow watches the whole rooms table, so a write to any room re-runs this query, not only
    // a write to roomId.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"rooms"}, new Callable<RoomDb>() {
      @Override
      public RoomDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
          final int _cursorIndexOfAuthorFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorFullName");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLogoUid = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUid");
          final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadCount");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "orderIndex");
          final int _cursorIndexOfUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "userIds");
          final int _cursorIndexOfSharePostsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "sharePostsEnabled");
          final int _cursorIndexOfAuthorizationGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "authorizationGroups");
          final int _cursorIndexOfRoomInteractions = CursorUtil.getColumnIndexOrThrow(_cursor, "roomInteractions");
          final int _cursorIndexOfListingMembersEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "listingMembersEnabled");
          final int _cursorIndexOfAuthorizationRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "authorizationRoles");
          final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
          final RoomDb _result;
          // Only the first matching row is decoded, as in getById.
          if(_cursor.moveToFirst()) {
            final int _tmpRoomId;
            _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
            final Boolean _tmpActive;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfActive);
            }
            if (_tmp == null) {
              _tmpActive = null;
            } else {
              _tmpActive = _tmp != 0;
            }
            final Integer _tmpAuthorId;
            if (_cursor.isNull(_cursorIndexOfAuthorId)) {
              _tmpAuthorId = null;
            } else {
              _tmpAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
            }
            final SimpleUser _tmpAuthorFullName;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAuthorFullName)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAuthorFullName);
            }
            _tmpAuthorFullName = userConverter.toSimpleUser(_tmp_1);
            final Integer _tmpCompanyId;
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _tmpCompanyId = null;
            } else {
              _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            }
            final Long _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpLogoUid;
            if (_cursor.isNull(_cursorIndexOfLogoUid)) {
              _tmpLogoUid = null;
            } else {
              _tmpLogoUid = _cursor.getString(_cursorIndexOfLogoUid);
            }
            final Long _tmpMemberCount;
            if (_cursor.isNull(_cursorIndexOfMemberCount)) {
              _tmpMemberCount = null;
            } else {
              _tmpMemberCount = _cursor.getLong(_cursorIndexOfMemberCount);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Long _tmpUnReadCount;
            if (_cursor.isNull(_cursorIndexOfUnReadCount)) {
              _tmpUnReadCount = null;
            } else {
              _tmpUnReadCount = _cursor.getLong(_cursorIndexOfUnReadCount);
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final List _tmpUserIds;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUserIds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUserIds);
            }
            _tmpUserIds = userIdsMetadataConverter.fromStringList(_tmp_2);
            final Boolean _tmpSharePostsEnabled;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSharePostsEnabled)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSharePostsEnabled);
            }
            if (_tmp_3 == null) {
              _tmpSharePostsEnabled = null;
            } else {
              _tmpSharePostsEnabled = _tmp_3 != 0;
            }
            final List _tmpAuthorizationGroups;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAuthorizationGroups)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAuthorizationGroups);
            }
            _tmpAuthorizationGroups = groupTypeConverter.fromStringList(_tmp_4);
            final List _tmpRoomInteractions;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfRoomInteractions)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfRoomInteractions);
            }
            _tmpRoomInteractions = interactionConverter.fromStringList(_tmp_5);
            final Boolean _tmpListingMembersEnabled;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfListingMembersEnabled)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfListingMembersEnabled);
            }
            if (_tmp_6 == null) {
              _tmpListingMembersEnabled = null;
            } else {
              _tmpListingMembersEnabled = _tmp_6 != 0;
            }
            final Map _tmpAuthorizationRoles;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAuthorizationRoles)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfAuthorizationRoles);
            }
            _tmpAuthorizationRoles = permissionTypeConverter.fromStringToPermissionMap(_tmp_7);
            final List _tmpPermissions;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPermissions)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfPermissions);
            }
            _tmpPermissions = avatarUuidsConverter.fromStringList(_tmp_8);
            _result = new RoomDb(_tmpRoomId,_tmpActive,_tmpAuthorId,_tmpAuthorFullName,_tmpCompanyId,_tmpCreated,_tmpDescription,_tmpLogoUid,_tmpMemberCount,_tmpName,_tmpUnReadCount,_tmpOrder,_tmpUserIds,_tmpSharePostsEnabled,_tmpAuthorizationGroups,_tmpRoomInteractions,_tmpListingMembersEnabled,_tmpAuthorizationRoles,_tmpPermissions);
          } else {
            // If the row is deleted or was never there, the callable returns null, which the flow
            // emits.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed. The bound query is kept for the next re-run of this flow.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
