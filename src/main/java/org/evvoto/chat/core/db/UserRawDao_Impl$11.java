/*
 * Backs the observeByIds flow. UserRawDao_Impl builds an IN query with one placeholder per
 * requested id, binds the ids, and gives this callable to CoroutinesRoom.createFlow, which calls
 * it again whenever the users table changes. Each call opens a new cursor and decodes every
 * matching row into a UserDb, reversing the encodings of the insertion adapter. It returns a fresh
 * list, so every emission reflects the rows as they are at the moment of that run.
 */
package org.evvoto.chat.core.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.evvoto.chat.core.domain.AccountCategory;
import org.evvoto.chat.core.domain.UserStatus;

/**
 * Returns all matching rows rather than a single user. Ids with no row are simply absent from the
 * list, and an id given twice still matches its row only once, as SQL IN does.
 */
class UserRawDao_Impl$11 implements Callable<List<? extends UserDb>> {
    /**
     * Supplies __db for every run.
     */
    public final UserRawDao_Impl outer;
    /**
     * observeByIds binds this query with one value per placeholder. call reads it and never
     * rebinds it, so every run asks for the same ids.
     */
    public final RoomSQLiteQuery query;

    public UserRawDao_Impl$11(UserRawDao_Impl outer, RoomSQLiteQuery query) {
        this.outer = outer;
        this.query = query;
    }

    @Override
    public final List<UserDb> call() {
        // Each run opens a new cursor, so the list emitted reflects the table at that moment,
        // including rows inserted or deleted since the previous run.
        Cursor _cursor = DBUtil.query(outer.__db, query, false, null);
        ArrayList<UserDb> _result;
        try {
            // Indexes are resolved once per run, by column name, so the column order of SELECT *
            // does not matter. A missing column makes getColumnIndexOrThrow throw before any row
            // is read, and the finally block still closes the cursor.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfAvatarUid = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUid");
            int _cursorIndexOfBirthTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "birthTimestamp");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            int _cursorIndexOfFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookUrl");
            int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            int _cursorIndexOfLinkedinUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedinUrl");
            int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceId");
            int _cursorIndexOfStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "statusMessage");
            int _cursorIndexOfTwitterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "twitterUrl");
            int _cursorIndexOfUnionMemberVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "unionMemberVisibility");
            int _cursorIndexOfUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "userStatus");
            int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
            int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
            int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            int _cursorIndexOfEmailCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "emailCompany");
            int _cursorIndexOfEmailPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "emailPrivate");
            int _cursorIndexOfExtendedUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedUserId");
            int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            int _cursorIndexOfMobileCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileCompany");
            int _cursorIndexOfMobilePrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePrivate");
            int _cursorIndexOfOccupation = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation");
            int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "userRole");
            int _cursorIndexOfPendingValidation = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingValidation");
            int _cursorIndexOfPhoneCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCompany");
            int _cursorIndexOfPhonePrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "phonePrivate");
            int _cursorIndexOfAccountCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "accountCategory");
            int _cursorIndexOfUserBio = CursorUtil.getColumnIndexOrThrow(_cursor, "userBio");
            int _cursorIndexOfGlobalChatEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "globalChatEnabled");
            int _cursorIndexOfCompanyListIds = CursorUtil.getColumnIndexOrThrow(_cursor, "companyListIds");
            // Capacity comes from the cursor's row count. When no row matches, the run emits an
            // empty list rather than null.
            _result = new ArrayList<>(_cursor.getCount());

            // Rows arrive in whatever order SQLite returns them. The query has no ORDER BY, so the
            // order of the ids array is not the order of the list.
            while (_cursor.moveToNext()) {
                // id is a primitive int in the entity and is read without a null check. Every
                // other column tests isNull first, because Android's getInt returns 0 for SQL NULL
                // and that would turn a missing value into a real zero.
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                String _tmpAvatarUid = _cursor.isNull(_cursorIndexOfAvatarUid) ? null : _cursor.getString(_cursorIndexOfAvatarUid);
                Long _tmpBirthTimestamp = _cursor.isNull(_cursorIndexOfBirthTimestamp) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfBirthTimestamp));
                String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
                String _tmpEmail = _cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail);
                String _tmpFacebookUrl = _cursor.isNull(_cursorIndexOfFacebookUrl) ? null : _cursor.getString(_cursorIndexOfFacebookUrl);
                String _tmpFirstName = _cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName);
                String _tmpLastName = _cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName);
                String _tmpLinkedinUrl = _cursor.isNull(_cursorIndexOfLinkedinUrl) ? null : _cursor.getString(_cursorIndexOfLinkedinUrl);
                Integer _tmpSpaceId = _cursor.isNull(_cursorIndexOfSpaceId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfSpaceId));
                String _tmpStatusMessage = _cursor.isNull(_cursorIndexOfStatusMessage) ? null : _cursor.getString(_cursorIndexOfStatusMessage);
                String _tmpTwitterUrl = _cursor.isNull(_cursorIndexOfTwitterUrl) ? null : _cursor.getString(_cursorIndexOfTwitterUrl);
                Integer _tmp_4 = _cursor.isNull(_cursorIndexOfUnionMemberVisibility) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfUnionMemberVisibility));
                // Any nonzero integer reads as true, 0 as false and NULL as null. For example, a
                // stored 1 gives true and a stored 2 would give true too.
                Boolean _tmpUnionMemberVisibility = _tmp_4 == null ? null : Boolean.valueOf(_tmp_4 != 0);
                String _tmp_6 = _cursor.isNull(_cursorIndexOfUserStatus) ? null : _cursor.getString(_cursorIndexOfUserStatus);
                // The possibly null status text is handed to UserStatusConverter.parseUserStatus,
                // and its result goes into the entity unchanged. The writer stores the enum's
                // name().
                UserStatus _tmpUserStatus = UserStatusConverter.parseUserStatus(_tmp_6);
                Integer _tmpCompanyId = _cursor.isNull(_cursorIndexOfCompanyId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfCompanyId));
                String _tmpCompanyName = _cursor.isNull(_cursorIndexOfCompanyName) ? null : _cursor.getString(_cursorIndexOfCompanyName);
                Integer _tmp_8 = _cursor.isNull(_cursorIndexOfDeleted) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfDeleted));
                Boolean _tmpDeleted = _tmp_8 == null ? null : Boolean.valueOf(_tmp_8 != 0);
                String _tmpEmailCompany = _cursor.isNull(_cursorIndexOfEmailCompany) ? null : _cursor.getString(_cursorIndexOfEmailCompany);
                String _tmpEmailPrivate = _cursor.isNull(_cursorIndexOfEmailPrivate) ? null : _cursor.getString(_cursorIndexOfEmailPrivate);
                Integer _tmpExtendedUserId = _cursor.isNull(_cursorIndexOfExtendedUserId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfExtendedUserId));
                String _tmpLanguage = _cursor.isNull(_cursorIndexOfLanguage) ? null : _cursor.getString(_cursorIndexOfLanguage);
                String _tmpMobileCompany = _cursor.isNull(_cursorIndexOfMobileCompany) ? null : _cursor.getString(_cursorIndexOfMobileCompany);
                String _tmpMobilePrivate = _cursor.isNull(_cursorIndexOfMobilePrivate) ? null : _cursor.getString(_cursorIndexOfMobilePrivate);
                String _tmpOccupation = _cursor.isNull(_cursorIndexOfOccupation) ? null : _cursor.getString(_cursorIndexOfOccupation);
                String _tmpUserRole = _cursor.isNull(_cursorIndexOfUserRole) ? null : _cursor.getString(_cursorIndexOfUserRole);
                // The userRole text is parsed by UserOrganizationRoleListConverter.fromStringList,
                // and the result is passed on without a null check.
                List _tmpUserRole_1 = UserOrganizationRoleListConverter.fromStringList(_tmpUserRole);
                Integer _tmp_16 = _cursor.isNull(_cursorIndexOfPendingValidation) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfPendingValidation));
                Boolean _tmpPendingValidation = _tmp_16 == null ? null : Boolean.valueOf(_tmp_16 != 0);
                String _tmpPhoneCompany = _cursor.isNull(_cursorIndexOfPhoneCompany) ? null : _cursor.getString(_cursorIndexOfPhoneCompany);
                String _tmpPhonePrivate = _cursor.isNull(_cursorIndexOfPhonePrivate) ? null : _cursor.getString(_cursorIndexOfPhonePrivate);
                String _tmpAccountCategory = _cursor.isNull(_cursorIndexOfAccountCategory) ? null : _cursor.getString(_cursorIndexOfAccountCategory);
                // The raw category text, possibly null, goes through
                // AccountCategoryConverter.fromStringToCategory, and its result is used as is.
                AccountCategory _tmpAccountCategory_1 = AccountCategoryConverter.fromStringToCategory(_tmpAccountCategory);
                String _tmpUserBio = _cursor.isNull(_cursorIndexOfUserBio) ? null : _cursor.getString(_cursorIndexOfUserBio);
                Integer _tmp_22 = _cursor.isNull(_cursorIndexOfGlobalChatEnabled) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfGlobalChatEnabled));
                Boolean _tmpGlobalChatEnabled = _tmp_22 == null ? null : Boolean.valueOf(_tmp_22 != 0);
                String _tmpCompanyListIds = _cursor.isNull(_cursorIndexOfCompanyListIds) ? null : _cursor.getString(_cursorIndexOfCompanyListIds);
                // Only this converted field is required to be non-null. A null result throws
                // IllegalStateException out of call, so no list is emitted for that run and the
                // finally block still closes the cursor.
                List _tmpCompanyListIds_1 = UserIdsMetadataConverter.fromStringList(_tmpCompanyListIds);
                if (_tmpCompanyListIds_1 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                }

                // Arguments follow the order of UserDb's constructor, which here matches the
                // insert statement's column order. A new column must go in the same position here
                // and in the adapter's bind.
                _result.add(new UserDb(_tmpId, _tmpAvatarUid, _tmpBirthTimestamp, _tmpDescription, _tmpEmail, _tmpFacebookUrl, _tmpFirstName, _tmpLastName, _tmpLinkedinUrl, _tmpSpaceId, _tmpStatusMessage, _tmpTwitterUrl, _tmpUnionMemberVisibility, _tmpUserStatus, _tmpCompanyId, _tmpCompanyName, _tmpDeleted, _tmpEmailCompany, _tmpEmailPrivate, _tmpExtendedUserId, _tmpLanguage, _tmpMobileCompany, _tmpMobilePrivate, _tmpOccupation, _tmpUserRole_1, _tmpPendingValidation, _tmpPhoneCompany, _tmpPhonePrivate, _tmpAccountCategory_1, _tmpUserBio, _tmpGlobalChatEnabled, _tmpCompanyListIds_1));
            }
        } finally {
            // Runs on success and on any exception above, so no run, repeated or failed, leaves
            // its cursor open.
            _cursor.close();
        }

        // Each run builds a new list, so an earlier emission is never changed by a later one.
        return _result;
    }

    // The query stays bound for repeated flow emissions and is released here.
    @Override
    public final void finalize() {
        // Java calls finalize only when the garbage collector reclaims this callable, at a time of
        // the collector's choosing, so the query stays out of the pool at least until then.
        query.release();
    }
}
