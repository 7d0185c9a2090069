/*
 * Runs the prepared select on the member table and turns every row of the cursor into a
 * RoomMemberDb, returning the rows as a list. getAll builds the query and hands this callable to
 * the coroutine runner, which calls it once. When the call ends, the callable frees both the
 * cursor and the query. Columns are found by name, and columns that hold structured data go
 * through the shared converters.
 */
package org.evvoto.chat.core.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.evvoto.chat.core.domain.Company;
import org.evvoto.chat.core.domain.UserStatus;

class RoomMemberRawDao_Impl$10 implements Callable {

  public final RoomMemberRawDao_Impl dao;

  public final RoomSQLiteQuery query;

  public RoomMemberRawDao_Impl$10(RoomMemberRawDao_Impl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final Object call() {
    // Passing false asks Room not to copy the cursor into memory, and null gives no cancellation
    // signal at this level.
    final Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
    try {
      // Looking indexes up once by name lets SELECT * return columns in any order. A missing
      // column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(cursor, "avatarId");
      final int _cursorIndexOfCanUnlock = CursorUtil.getColumnIndexOrThrow(cursor, "canUnlock");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(cursor, "company");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
      final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(cursor, "locked");
      final int _cursorIndexOfRoomRoles = CursorUtil.getColumnIndexOrThrow(cursor, "roomRoles");
      final int _cursorIndexOfStatusMessage = CursorUtil.getColumnIndexOrThrow(cursor, "statusMessage");
      final int _cursorIndexOfUserOrganizationRoles = CursorUtil.getColumnIndexOrThrow(cursor, "userOrganizationRoles");
      final int _cursorIndexOfUserStatus = CursorUtil.getColumnIndexOrThrow(cursor, "userStatus");
      final int _cursorIndexOfGlobalChatEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "globalChatEnabled");
      // The list is presized to the cursor's row count so it does not grow during the loop.
      final List<RoomMemberDb> _result = new ArrayList<RoomMemberDb>(cursor.getCount());
      // moveToNext starts before the first row, so each row is visited once. An empty result never
      // enters the loop.
      while(cursor.moveToNext()) {
        final RoomMemberDb _item;
        final int _tmpId;
        _tmpId = cursor.getInt(_cursorIndexOfId);
        final String _tmpAvatarId;
        // Each nullable text column is checked with isNull first, so an SQL NULL maps straight to
        // a Java null.
        if (cursor.isNull(_cursorIndexOfAvatarId)) {
          _tmpAvatarId = null;
        } else {
          _tmpAvatarId = cursor.getString(_cursorIndexOfAvatarId);
        }
        final boolean _tmpCanUnlock;
        final int _tmp;
        _tmp = cursor.getInt(_cursorIndexOfCanUnlock);
        // Any nonzero integer reads as true, so 1 or 2 give true and 0 gives false. Deleted and
        // locked use the same rule.
        _tmpCanUnlock = _tmp != 0;
        final String _string;
        if (cursor.isNull(_cursorIndexOfCompany)) {
          _string = null;
        } else {
          _string = cursor.getString(_cursorIndexOfCompany);
        }
        final Company _tmpCompany;
        // The company text, including null for a NULL column, is handed to CompanyConverter, which
        // decides the resulting object.
        _tmpCompany = CompanyConverter.fromRoomRole(_string);
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        final String _tmpEmail;
        if (cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpFirstName;
        if (cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = cursor.getString(_cursorIndexOfLastName);
        }
        final boolean _tmpLocked;
        final int _tmp_2;
        _tmp_2 = cursor.getInt(_cursorIndexOfLocked);
        _tmpLocked = _tmp_2 != 0;
        final List _tmpRoomRoles;
        final String _string_1;
        if (cursor.isNull(_cursorIndexOfRoomRoles)) {
          _string_1 = null;
        } else {
          _string_1 = cursor.getString(_cursorIndexOfRoomRoles);
        }
        // The room role list, the organization role list and the user status are each rebuilt from
        // their stored text by their own converter. Each converter also receives null when its
        // column is NULL.
        _tmpRoomRoles = RoomRoleConverter.fromStringToRoleList(_string_1);
        final String _tmpStatusMessage;
        if (cursor.isNull(_cursorIndexOfStatusMessage)) {
          _tmpStatusMessage = null;
        } else {
          _tmpStatusMessage = cursor.getString(_cursorIndexOfStatusMessage);
        }
        final List _tmpUserOrganizationRoles;
        final String _string_2;
        if (cursor.isNull(_cursorIndexOfUserOrganizationRoles)) {
          _string_2 = null;
        } else {
          _string_2 = cursor.getString(_cursorIndexOfUserOrganizationRoles);
        }
        _tmpUserOrganizationRoles = UserOrganizationRoleListConverter.fromStringList(_string_2);
        final UserStatus _tmpUserStatus;
        final String _string_3;
        if (cursor.isNull(_cursorIndexOfUserStatus)) {
          _string_3 = null;
        } else {
          _string_3 = cursor.getString(_cursorIndexOfUserStatus);
        }
        _tmpUserStatus = UserStatusConverter.parseUserStatus(_string_3);
        final Boolean _tmpGlobalChatEnabled;
        final Integer _tmp_3;
        // globalChatEnabled stays three-valued: NULL gives null, 0 gives FALSE and any other value
        // gives TRUE.
        if (cursor.isNull(_cursorIndexOfGlobalChatEnabled)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = cursor.getInt(_cursorIndexOfGlobalChatEnabled);
        }
        if (_tmp_3 == null) {
          _tmpGlobalChatEnabled = null;
        } else {
          _tmpGlobalChatEnabled = _tmp_3 != 0;
        }
        // The arguments follow the column order of the insert. Swapping two fields of the same
        // type would still compile but would silently mix their data.
        _item = new RoomMemberDb(_tmpId,_tmpAvatarId,_tmpCanUnlock,_tmpCompany,_tmpDeleted,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpLocked,_tmpRoomRoles,_tmpStatusMessage,_tmpUserOrganizationRoles,_tmpUserStatus,_tmpGlobalChatEnabled);
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
      query.release();
    }
  }
}
