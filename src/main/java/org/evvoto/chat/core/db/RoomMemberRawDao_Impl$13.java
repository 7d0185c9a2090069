/*
 * Fetches one member for the query bound to an id in a single run and returns it, or null when no
 * row matches. getById passes this callable to the coroutine runner, which calls it once.
 * Afterwards both the cursor and the query are freed in finally, so the callable cannot be run a
 * second time.
 */
package org.evvoto.chat.core.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.List;
import java.util.concurrent.Callable;

import org.evvoto.chat.core.domain.Company;
import org.evvoto.chat.core.domain.UserStatus;

class RoomMemberRawDao_Impl$13 implements Callable {
  public final RoomMemberRawDao_Impl dao;

  public final RoomSQLiteQuery query;

  public RoomMemberRawDao_Impl$13(final RoomMemberRawDao_Impl dao, final RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final Object call() {
    // No cursor copy and no cancellation signal are requested at this level. The signal created in
    // getById is given to the coroutine runner instead.
    final Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
    try {
      // Looking columns up by name makes the column order of SELECT * irrelevant. A renamed column
      // throws here.
      final int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(cursor, "avatarId");
      final int cursorIndexOfCanUnlock = CursorUtil.getColumnIndexOrThrow(cursor, "canUnlock");
      final int cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(cursor, "company");
      final int cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
      final int cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
      final int cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
      final int cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
      final int cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(cursor, "locked");
      final int cursorIndexOfRoomRoles = CursorUtil.getColumnIndexOrThrow(cursor, "roomRoles");
      final int cursorIndexOfStatusMessage = CursorUtil.getColumnIndexOrThrow(cursor, "statusMessage");
      final int cursorIndexOfUserOrganizationRoles = CursorUtil.getColumnIndexOrThrow(cursor, "userOrganizationRoles");
      final int cursorIndexOfUserStatus = CursorUtil.getColumnIndexOrThrow(cursor, "userStatus");
      final int cursorIndexOfGlobalChatEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "globalChatEnabled");
      RoomMemberDb roomMemberDb = null;
      // Only the first row is mapped, and any further rows are ignored.
      if (cursor.moveToFirst()) {
        final int id = cursor.getInt(cursorIndexOfId);
        String avatarId;
        if (cursor.isNull(cursorIndexOfAvatarId)) {
          avatarId = null;
        } else {
          avatarId = cursor.getString(cursorIndexOfAvatarId);
        }
        // Nonzero gives true and 0 gives false, so 1 reads as true. Deleted and locked below use
        // the same rule.
        final boolean canUnlock = cursor.getInt(cursorIndexOfCanUnlock) != 0;
        String companyValue;
        if (cursor.isNull(cursorIndexOfCompany)) {
          companyValue = null;
        } else {
          companyValue = cursor.getString(cursorIndexOfCompany);
        }
        // The stored company text, or null, is handed to CompanyConverter. The same pattern
        // rebuilds the room roles, the organization roles and the user status.
        final Company company = CompanyConverter.fromRoomRole(companyValue);
        final boolean deleted = cursor.getInt(cursorIndexOfDeleted) != 0;
        String email;
        if (cursor.isNull(cursorIndexOfEmail)) {
          email = null;
        } else {
          email = cursor.getString(cursorIndexOfEmail);
        }
        String firstName;
        if (cursor.isNull(cursorIndexOfFirstName)) {
          firstName = null;
        } else {
          firstName = cursor.getString(cursorIndexOfFirstName);
        }
        String lastName;
        if (cursor.isNull(cursorIndexOfLastName)) {
          lastName = null;
        } else {
          lastName = cursor.getString(cursorIndexOfLastName);
        }
        final boolean locked = cursor.getInt(cursorIndexOfLocked) != 0;
        String roomRolesValue;
        if (cursor.isNull(cursorIndexOfRoomRoles)) {
          roomRolesValue = null;
        } else {
          roomRolesValue = cursor.getString(cursorIndexOfRoomRoles);
        }
        final List fromStringToRoleList = RoomRoleConverter.fromStringToRoleList(roomRolesValue);
        String statusMessage;
        if (cursor.isNull(cursorIndexOfStatusMessage)) {
          statusMessage = null;
        } else {
          statusMessage = cursor.getString(cursorIndexOfStatusMessage);
        }
        String userOrganizationRolesValue;
        if (cursor.isNull(cursorIndexOfUserOrganizationRoles)) {
          userOrganizationRolesValue = null;
        } else {
          userOrganizationRolesValue = cursor.getString(cursorIndexOfUserOrganizationRoles);
        }
        final List parseRoles = UserOrganizationRoleListConverter.fromStringList(userOrganizationRolesValue);
        String userStatusValue;
        if (cursor.isNull(cursorIndexOfUserStatus)) {
          userStatusValue = null;
        } else {
          userStatusValue = cursor.getString(cursorIndexOfUserStatus);
        }
        final UserStatus parseUserStatus = UserStatusConverter.parseUserStatus(userStatusValue);
        // The value is read as an Integer rather than an int, so that a NULL column stays distinct
        // from 0.
        Integer globalChatEnabledValue;
        if (cursor.isNull(cursorIndexOfGlobalChatEnabled)) {
          globalChatEnabledValue = null;
        } else {
          globalChatEnabledValue = cursor.getInt(cursorIndexOfGlobalChatEnabled);
        }
        Boolean globalChatEnabled;
        // Three states: NULL gives null, 0 gives FALSE and any other value gives TRUE.
        if (globalChatEnabledValue == null) {
          globalChatEnabled = null;
        } else {
          globalChatEnabled = (globalChatEnabledValue.intValue() != 0);
        }
        // The arguments follow the insert's column order. Fields of the same type swapped here
        // would compile but store data in the wrong place.
        roomMemberDb = new RoomMemberDb(id, avatarId, canUnlock, company, deleted, email, firstName, lastName, locked, fromStringToRoleList, statusMessage, parseRoles, parseUserStatus, globalChatEnabled);
      }
      return roomMemberDb;
    } finally {
      // Both releases sit in finally, so an exception from a converter still closes the cursor and
      // returns the query to Room's pool.
      cursor.close();
      this.query.release();
    }
  }
}
