/*
 * Pages through the member search. For each page, the base paging source runs the bound query with
 * a limit and an offset and hands that page's cursor to convertRows, which maps every row into a
 * RoomMemberDb. searchPaging creates a new instance for each search string. The table names passed
 * in tell the base class which tables invalidate the source. The column mapping matches the other
 * member readers, column for column.
 */
package org.evvoto.chat.core.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.paging.util.ThreadSafeInvalidationObserver;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

import org.evvoto.chat.core.domain.Company;
import org.evvoto.chat.core.domain.UserStatus;

class RoomMemberRawDao_Impl$14 extends LimitOffsetPagingSource<RoomMemberDb> {
    public final RoomMemberRawDao_Impl dao;
    private final ThreadSafeInvalidationObserver observer;

    /**
     * The varargs tables array goes both to the base class and to the observer set up below.
     */
    public RoomMemberRawDao_Impl$14(RoomMemberRawDao_Impl impl, RoomSQLiteQuery query, RoomDatabase database, String... tables) {
        super(query, database, tables);
        this.dao = impl;
        // Watches the tables from now on, as the room's feed does (PagedPostPagingSource).
        observer = PagedPostPagingSource.observeEarly(this, database, tables);
    }

    @Override
    public final ArrayList convertRows(Cursor cursor) {
        String _tmp;
        Boolean _tmp2;
        String _tmp3;
        String _tmp4;
        Integer _tmp5;
        String _tmp6;
        String _tmp8;
        String _tmp9;
        // Indexes are resolved by name for each page, so the order of the SELECT * columns does
        // not matter. A missing column throws.
        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(cursor, "avatarId");
        int _cursorIndexOfCanUnlock = CursorUtil.getColumnIndexOrThrow(cursor, "canUnlock");
        int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(cursor, "company");
        int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
        int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
        int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
        int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
        int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(cursor, "locked");
        int _cursorIndexOfRoomRoles = CursorUtil.getColumnIndexOrThrow(cursor, "roomRoles");
        int _cursorIndexOfStatusMessage = CursorUtil.getColumnIndexOrThrow(cursor, "statusMessage");
        int _cursorIndexOfUserOrganizationRoles = CursorUtil.getColumnIndexOrThrow(cursor, "userOrganizationRoles");
        int _cursorIndexOfUserStatus = CursorUtil.getColumnIndexOrThrow(cursor, "userStatus");
        int _cursorIndexOfGlobalChatEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "globalChatEnabled");
        // The list is sized to the page's row count, so an empty page skips the loop.
        ArrayList result = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            int _tmpId = cursor.getInt(_cursorIndexOfId);
            if (cursor.isNull(_cursorIndexOfAvatarId)) {
                _tmp = null;
            }
            else {
                _tmp = cursor.getString(_cursorIndexOfAvatarId);
            }
            // Each value is copied out of its shared temporary before that temporary is reused.
            // This matters most below, where _tmp6 holds the email, the first name and the last
            // name in turn.
            String _tmpAvatarId = _tmp;
            // A nonzero value reads as true, so 1 gives true and 0 gives false. Deleted and locked
            // follow the same rule.
            boolean _tmpCanUnlock = cursor.getInt(_cursorIndexOfCanUnlock) != 0;
            if (cursor.isNull(_cursorIndexOfCompany)) {
                _tmp3 = null;
            }
            else {
                _tmp3 = cursor.getString(_cursorIndexOfCompany);
            }
            Company _tmpCompany = CompanyConverter.fromRoomRole(_tmp3);
            boolean _tmpDeleted = cursor.getInt(_cursorIndexOfDeleted) != 0;
            if (cursor.isNull(_cursorIndexOfEmail)) {
                _tmp6 = null;
            }
            else {
                _tmp6 = cursor.getString(_cursorIndexOfEmail);
            }
            String _tmpEmail = _tmp6;
            if (cursor.isNull(_cursorIndexOfFirstName)) {
                _tmp6 = null;
            }
            else {
                _tmp6 = cursor.getString(_cursorIndexOfFirstName);
            }
            String _tmpFirstName = _tmp6;
            if (cursor.isNull(_cursorIndexOfLastName)) {
                _tmp6 = null;
            }
            else {
                _tmp6 = cursor.getString(_cursorIndexOfLastName);
            }
            String _tmpLastName = _tmp6;
            boolean _tmpLocked = cursor.getInt(_cursorIndexOfLocked) != 0;
            // _tmp4 first holds the room role text and is later reused for the organization roles.
            // The room role list must therefore be built before the next read overwrites _tmp4.
            if (cursor.isNull(_cursorIndexOfRoomRoles)) {
                _tmp4 = null;
            }
            else {
                _tmp4 = cursor.getString(_cursorIndexOfRoomRoles);
            }
            List _tmpRoomRoles = RoomRoleConverter.fromStringToRoleList(_tmp4);
            if (cursor.isNull(_cursorIndexOfStatusMessage)) {
                _tmp9 = null;
            }
            else {
                _tmp9 = cursor.getString(_cursorIndexOfStatusMessage);
            }
            String _tmpStatusMessage = _tmp9;
            if (cursor.isNull(_cursorIndexOfUserOrganizationRoles)) {
                _tmp4 = null;
            }
            else {
                _tmp4 = cursor.getString(_cursorIndexOfUserOrganizationRoles);
            }
            List _tmpUserOrganizationRoles = UserOrganizationRoleListConverter.fromStringList(_tmp4);
            if (cursor.isNull(_cursorIndexOfUserStatus)) {
                _tmp8 = null;
            }
            else {
                _tmp8 = cursor.getString(_cursorIndexOfUserStatus);
            }
            // For a NULL column, the status converter receives null.
            UserStatus _tmpUserStatus = UserStatusConverter.parseUserStatus(_tmp8);
            if (cursor.isNull(_cursorIndexOfGlobalChatEnabled)) {
                _tmp5 = null;
            }
            else {
                _tmp5 = cursor.getInt(_cursorIndexOfGlobalChatEnabled);
            }
            // Three states: NULL gives null, 0 gives FALSE and any other integer gives TRUE. _tmp2
            // is the Boolean passed last to the constructor.
            if (_tmp5 == null) {
                _tmp2 = null;
            }
            else {
                _tmp2 = _tmp5.intValue() != 0;
            }
            // The arguments follow the insert's column order, and the last one is the nullable
            // globalChatEnabled.
            result.add(new RoomMemberDb(_tmpId, _tmpAvatarId, _tmpCanUnlock, _tmpCompany, _tmpDeleted, _tmpEmail, _tmpFirstName, _tmpLastName, _tmpLocked, _tmpRoomRoles, _tmpStatusMessage, _tmpUserOrganizationRoles, _tmpUserStatus, _tmp2));
        }
        return result;
    }
}
