/*
 * Reads at most one member for the query bound to an id and returns it, or null when nothing
 * matches. The observeById flow calls call again each time the member table changes. The cursor is
 * therefore closed after each run, while the query object stays alive across runs. The query is
 * released only when this callable is finalized.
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

class RoomMemberRawDao_Impl$12 implements Callable {

  public final RoomMemberRawDao_Impl dao;

  public final RoomSQLiteQuery query;

  public RoomMemberRawDao_Impl$12(RoomMemberRawDao_Impl dao, RoomSQLiteQuery query1) {
    this.dao = dao;
    this.query = query1;
  }

  @Override
  public final Object call() {
    final Cursor cursor = DBUtil.query(this.dao.database, query, false, null);
    try {
      // Indexes are looked up by name on every run, so a missing column throws before the first
      // row is touched.
      int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(cursor, "avatarId");
      int cursorIndexOfCanUnlock = CursorUtil.getColumnIndexOrThrow(cursor, "canUnlock");
      int cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(cursor, "company");
      int cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
      int cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
      int cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
      int cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
      int cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(cursor, "locked");
      int cursorIndexOfRoomRoles = CursorUtil.getColumnIndexOrThrow(cursor, "roomRoles");
      int cursorIndexOfStatusMessage = CursorUtil.getColumnIndexOrThrow(cursor, "statusMessage");
      int cursorIndexOfUserOrganizationRoles = CursorUtil.getColumnIndexOrThrow(cursor, "userOrganizationRoles");
      int cursorIndexOfUserStatus = CursorUtil.getColumnIndexOrThrow(cursor, "userStatus");
      int cursorIndexOfGlobalChatEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "globalChatEnabled");
      // This stays null when moveToFirst finds no row, and that null is what the flow emits for a
      // missing member.
      RoomMemberDb roomMemberDb = null;
      if (cursor.moveToFirst()) {
        int id = cursor.getInt(cursorIndexOfId);
        String avatarId;
        if (cursor.isNull(cursorIndexOfAvatarId)) {
          avatarId = null;
        } else {
          avatarId = cursor.getString(cursorIndexOfAvatarId);
        }
        // A nonzero value reads as true, so 1 gives true and 0 gives false.
        boolean canUnlock = cursor.getInt(cursorIndexOfCanUnlock) != 0;
        String companyValue;
        if (cursor.isNull(cursorIndexOfCompany)) {
          companyValue = null;
        } else {
          companyValue = cursor.getString(cursorIndexOfCompany);
        }
        // The stored text, or null for a NULL column, goes through the converters for the company,
        // both role lists and the status.
        Company company = CompanyConverter.fromRoomRole(companyValue);
        boolean deleted = cursor.getInt(cursorIndexOfDeleted) != 0;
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
        boolean locked = cursor.getInt(cursorIndexOfLocked) != 0;
        String roomRolesValue;
        if (cursor.isNull(cursorIndexOfRoomRoles)) {
          roomRolesValue = null;
        } else {
          roomRolesValue = cursor.getString(cursorIndexOfRoomRoles);
        }
        List roomRoles = RoomRoleConverter.fromStringToRoleList(roomRolesValue);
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
        List parseRoles = UserOrganizationRoleListConverter.fromStringList(userOrganizationRolesValue);
        String userStatusValue;
        if (cursor.isNull(cursorIndexOfUserStatus)) {
          userStatusValue = null;
        } else {
          userStatusValue = cursor.getString(cursorIndexOfUserStatus);
        }
        UserStatus parseUserStatus = UserStatusConverter.parseUserStatus(userStatusValue);
        // NULL gives null, 0 gives FALSE and any other integer gives TRUE.
        Integer value;
        if (cursor.isNull(cursorIndexOfGlobalChatEnabled)) {
          value = null;
        } else {
          value = cursor.getInt(cursorIndexOfGlobalChatEnabled);
        }
        Boolean bool = null;
        if (value == null) {
          bool = null;
        } else {
          bool = value.intValue() != 0;
        }
        // The arguments are passed in the same column order used by the insert.
        roomMemberDb = new RoomMemberDb(id, avatarId, canUnlock, company, deleted, email, firstName, lastName, locked, roomRoles, statusMessage, parseRoles, parseUserStatus, bool);
      }
      return roomMemberDb;
    } finally {
      cursor.close();
    }
  }

  @Override
  public final void finalize() {
    query.release();
  }
}
