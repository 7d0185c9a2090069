/*
 * Pages through the paged_users search results by limit and offset, turning each page's rows into
 * PagedUserDb entities. pagingSourceBySearch builds the bound SELECT and passes it here with the
 * table name. LimitOffsetPagingSource runs the query for each page and hands the cursor to
 * convertRows, which only converts rows and leaves closing the cursor to its caller. The
 * constructor also registers an observer through PagedPostPagingSource.observeEarly and keeps it
 * in a field. Column conversions match the other readers, and a null company id list still aborts
 * the page with IllegalStateException.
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

import org.evvoto.chat.core.domain.AccountCategory;
import org.evvoto.chat.core.domain.UserStatus;

/**
 * Each instance serves one search string; a new search calls pagingSourceBySearch and gets a new
 * instance.
 */
class PagedUserRawDao_Impl$14 extends LimitOffsetPagingSource<PagedUserDb> {
  /**
   * Used only for its converter fields while rows are converted.
   */
  public final PagedUserRawDao_Impl dao;
  /**
   * Keeps the result of observeEarly referenced for as long as this source lives.
   */
  private final ThreadSafeInvalidationObserver observer;

  public PagedUserRawDao_Impl$14(PagedUserRawDao_Impl dao, RoomSQLiteQuery query, RoomDatabase __db,
      String... tables) {
    // The statement, database and tables go to the superclass first, because Java requires its
    // constructor to run before any other statement.
    super(query, __db, tables);
    this.dao = dao;
    // Watches the tables from now on, as the room's feed does (PagedPostPagingSource).
    observer = PagedPostPagingSource.observeEarly(this, __db, tables);
  }

  @Override
  public ArrayList<PagedUserDb> convertRows(final Cursor _cursor) {
    // Indexes are looked up by name for each page, because every page gets a new cursor. A column
    // absent from the result makes getColumnIndexOrThrow throw IllegalArgumentException.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfAvatarUid = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUid");
    final int _cursorIndexOfBirthTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "birthTimestamp");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
    final int _cursorIndexOfFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookUrl");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
    final int _cursorIndexOfLinkedinUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedinUrl");
    final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceId");
    final int _cursorIndexOfStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "statusMessage");
    final int _cursorIndexOfTwitterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "twitterUrl");
    final int _cursorIndexOfUnionMemberVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "unionMemberVisibility");
    final int _cursorIndexOfUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "userStatus");
    final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
    final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
    final int _cursorIndexOfEmailCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "emailCompany");
    final int _cursorIndexOfEmailPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "emailPrivate");
    final int _cursorIndexOfExtendedUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedUserId");
    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
    final int _cursorIndexOfMobileCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileCompany");
    final int _cursorIndexOfMobilePrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePrivate");
    final int _cursorIndexOfOccupation = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation");
    final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "userRole");
    final int _cursorIndexOfPendingValidation = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingValidation");
    final int _cursorIndexOfPhoneCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCompany");
    final int _cursorIndexOfPhonePrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "phonePrivate");
    final int _cursorIndexOfAccountCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "accountCategory");
    final int _cursorIndexOfUserBio = CursorUtil.getColumnIndexOrThrow(_cursor, "userBio");
    final int _cursorIndexOfGlobalChatEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "globalChatEnabled");
    final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
    final int _cursorIndexOfCompanyListIds = CursorUtil.getColumnIndexOrThrow(_cursor, "companyListIds");
    // Sized to the page's row count; a page with no rows yields an empty list.
    final ArrayList<PagedUserDb> _result = new ArrayList<PagedUserDb>(_cursor.getCount());
    // Starting before the first row, the loop visits every row of the page once.
    while(_cursor.moveToNext()) {
      final PagedUserDb _item;
      final int _tmpUserId;
      // The id column is read as an int with no null test.
      _tmpUserId = _cursor.getInt(_cursorIndexOfId);
      // Nullable text columns are checked with isNull so that NULL maps to null.
      final String _tmpAvatarUid;
      if (_cursor.isNull(_cursorIndexOfAvatarUid)) {
        _tmpAvatarUid = null;
      } else {
        _tmpAvatarUid = _cursor.getString(_cursorIndexOfAvatarUid);
      }
      // A Long rather than an int, so large timestamps are kept whole.
      final Long _tmpBirthTimestamp;
      if (_cursor.isNull(_cursorIndexOfBirthTimestamp)) {
        _tmpBirthTimestamp = null;
      } else {
        _tmpBirthTimestamp = _cursor.getLong(_cursorIndexOfBirthTimestamp);
      }
      final String _tmpDescription;
      if (_cursor.isNull(_cursorIndexOfDescription)) {
        _tmpDescription = null;
      } else {
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
      }
      final String _tmpEmail;
      if (_cursor.isNull(_cursorIndexOfEmail)) {
        _tmpEmail = null;
      } else {
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
      }
      final String _tmpFacebookUrl;
      if (_cursor.isNull(_cursorIndexOfFacebookUrl)) {
        _tmpFacebookUrl = null;
      } else {
        _tmpFacebookUrl = _cursor.getString(_cursorIndexOfFacebookUrl);
      }
      final String _tmpFirstName;
      if (_cursor.isNull(_cursorIndexOfFirstName)) {
        _tmpFirstName = null;
      } else {
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
      }
      final String _tmpLastName;
      if (_cursor.isNull(_cursorIndexOfLastName)) {
        _tmpLastName = null;
      } else {
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
      }
      final String _tmpLinkedinUrl;
      if (_cursor.isNull(_cursorIndexOfLinkedinUrl)) {
        _tmpLinkedinUrl = null;
      } else {
        _tmpLinkedinUrl = _cursor.getString(_cursorIndexOfLinkedinUrl);
      }
      // Boxed Integer, so a NULL spaceId stays null instead of reading as 0.
      final Integer _tmpSpaceId;
      if (_cursor.isNull(_cursorIndexOfSpaceId)) {
        _tmpSpaceId = null;
      } else {
        _tmpSpaceId = _cursor.getInt(_cursorIndexOfSpaceId);
      }
      final String _tmpStatusMessage;
      if (_cursor.isNull(_cursorIndexOfStatusMessage)) {
        _tmpStatusMessage = null;
      } else {
        _tmpStatusMessage = _cursor.getString(_cursorIndexOfStatusMessage);
      }
      final String _tmpTwitterUrl;
      if (_cursor.isNull(_cursorIndexOfTwitterUrl)) {
        _tmpTwitterUrl = null;
      } else {
        _tmpTwitterUrl = _cursor.getString(_cursorIndexOfTwitterUrl);
      }
      // Integer flag to Boolean: NULL gives null, 0 gives false and any other value gives true.
      // For example, a stored 5 also gives TRUE.
      final Boolean _tmpUnionMemberVisibility;
      final Integer _tmp;
      if (_cursor.isNull(_cursorIndexOfUnionMemberVisibility)) {
        _tmp = null;
      } else {
        _tmp = _cursor.getInt(_cursorIndexOfUnionMemberVisibility);
      }
      if (_tmp == null) {
        _tmpUnionMemberVisibility = null;
      } else {
        _tmpUnionMemberVisibility = _tmp != 0;
      }
      final UserStatus _tmpUserStatus;
      final String _tmp_1;
      if (_cursor.isNull(_cursorIndexOfUserStatus)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = _cursor.getString(_cursorIndexOfUserStatus);
      }
      // getClass only null-checks the converter field; the static parseUserStatus does the
      // conversion and receives null for a NULL column.
      dao.__userStatusConverter.getClass();
      _tmpUserStatus = UserStatusConverter.parseUserStatus(_tmp_1);
      final Integer _tmpCompanyId;
      if (_cursor.isNull(_cursorIndexOfCompanyId)) {
        _tmpCompanyId = null;
      } else {
        _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
      }
      final String _tmpCompanyName;
      if (_cursor.isNull(_cursorIndexOfCompanyName)) {
        _tmpCompanyName = null;
      } else {
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
      }
      final Boolean _tmpDeleted;
      final Integer _tmp_2;
      if (_cursor.isNull(_cursorIndexOfDeleted)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
      }
      if (_tmp_2 == null) {
        _tmpDeleted = null;
      } else {
        _tmpDeleted = _tmp_2 != 0;
      }
      final String _tmpEmailCompany;
      if (_cursor.isNull(_cursorIndexOfEmailCompany)) {
        _tmpEmailCompany = null;
      } else {
        _tmpEmailCompany = _cursor.getString(_cursorIndexOfEmailCompany);
      }
      final String _tmpEmailPrivate;
      if (_cursor.isNull(_cursorIndexOfEmailPrivate)) {
        _tmpEmailPrivate = null;
      } else {
        _tmpEmailPrivate = _cursor.getString(_cursorIndexOfEmailPrivate);
      }
      final Integer _tmpExtendedUserId;
      if (_cursor.isNull(_cursorIndexOfExtendedUserId)) {
        _tmpExtendedUserId = null;
      } else {
        _tmpExtendedUserId = _cursor.getInt(_cursorIndexOfExtendedUserId);
      }
      final String _tmpLanguage;
      if (_cursor.isNull(_cursorIndexOfLanguage)) {
        _tmpLanguage = null;
      } else {
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
      }
      final String _tmpMobileCompany;
      if (_cursor.isNull(_cursorIndexOfMobileCompany)) {
        _tmpMobileCompany = null;
      } else {
        _tmpMobileCompany = _cursor.getString(_cursorIndexOfMobileCompany);
      }
      final String _tmpMobilePrivate;
      if (_cursor.isNull(_cursorIndexOfMobilePrivate)) {
        _tmpMobilePrivate = null;
      } else {
        _tmpMobilePrivate = _cursor.getString(_cursorIndexOfMobilePrivate);
      }
      final String _tmpOccupation;
      if (_cursor.isNull(_cursorIndexOfOccupation)) {
        _tmpOccupation = null;
      } else {
        _tmpOccupation = _cursor.getString(_cursorIndexOfOccupation);
      }
      // A raw List whose elements come from UserOrganizationRoleListConverter.fromStringList.
      final List _tmpUserRole;
      final String _tmp_3;
      if (_cursor.isNull(_cursorIndexOfUserRole)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = _cursor.getString(_cursorIndexOfUserRole);
      }
      dao.__userOrganizationRoleListConverter.getClass();
      _tmpUserRole = UserOrganizationRoleListConverter.fromStringList(_tmp_3);
      final Boolean _tmpPendingValidation;
      final Integer _tmp_4;
      if (_cursor.isNull(_cursorIndexOfPendingValidation)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = _cursor.getInt(_cursorIndexOfPendingValidation);
      }
      if (_tmp_4 == null) {
        _tmpPendingValidation = null;
      } else {
        _tmpPendingValidation = _tmp_4 != 0;
      }
      final String _tmpPhoneCompany;
      if (_cursor.isNull(_cursorIndexOfPhoneCompany)) {
        _tmpPhoneCompany = null;
      } else {
        _tmpPhoneCompany = _cursor.getString(_cursorIndexOfPhoneCompany);
      }
      final String _tmpPhonePrivate;
      if (_cursor.isNull(_cursorIndexOfPhonePrivate)) {
        _tmpPhonePrivate = null;
      } else {
        _tmpPhonePrivate = _cursor.getString(_cursorIndexOfPhonePrivate);
      }
      final AccountCategory _tmpAccountCategory;
      final String _tmp_5;
      if (_cursor.isNull(_cursorIndexOfAccountCategory)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = _cursor.getString(_cursorIndexOfAccountCategory);
      }
      dao.__accountCategoryConverter.getClass();
      // Converts the stored category name, or null, through the static fromStringToCategory.
      _tmpAccountCategory = AccountCategoryConverter.fromStringToCategory(_tmp_5);
      final String _tmpUserBio;
      if (_cursor.isNull(_cursorIndexOfUserBio)) {
        _tmpUserBio = null;
      } else {
        _tmpUserBio = _cursor.getString(_cursorIndexOfUserBio);
      }
      final Boolean _tmpGlobalChatEnabled;
      final Integer _tmp_6;
      if (_cursor.isNull(_cursorIndexOfGlobalChatEnabled)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = _cursor.getInt(_cursorIndexOfGlobalChatEnabled);
      }
      if (_tmp_6 == null) {
        _tmpGlobalChatEnabled = null;
      } else {
        _tmpGlobalChatEnabled = _tmp_6 != 0;
      }
      final String _tmpFullName;
      // fullName is read without an isNull check.
      _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
      final List<Integer> _tmpCompanyListIds;
      final String _tmp_7;
      if (_cursor.isNull(_cursorIndexOfCompanyListIds)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = _cursor.getString(_cursorIndexOfCompanyListIds);
      }
      dao.__userIdsMetadataConverter.getClass();
      // The converter is called even when the column is NULL.
      _tmpCompanyListIds = UserIdsMetadataConverter.fromStringList(_tmp_7);
      // A null list throws IllegalStateException out of convertRows, failing the whole page rather
      // than dropping the row.
      if (_tmpCompanyListIds == null) {
        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
      }
      // Arguments are positional and follow the column order of the table.
      _item = new PagedUserDb(_tmpUserId,_tmpAvatarUid,_tmpBirthTimestamp,_tmpDescription,_tmpEmail,_tmpFacebookUrl,_tmpFirstName,_tmpLastName,_tmpLinkedinUrl,_tmpSpaceId,_tmpStatusMessage,_tmpTwitterUrl,_tmpUnionMemberVisibility,_tmpUserStatus,_tmpCompanyId,_tmpCompanyName,_tmpDeleted,_tmpEmailCompany,_tmpEmailPrivate,_tmpExtendedUserId,_tmpLanguage,_tmpMobileCompany,_tmpMobilePrivate,_tmpOccupation,_tmpUserRole,_tmpPendingValidation,_tmpPhoneCompany,_tmpPhonePrivate,_tmpAccountCategory,_tmpUserBio,_tmpGlobalChatEnabled,_tmpFullName,_tmpCompanyListIds);
      _result.add(_item);
    }
    // The list is handed back to the paging base class, which builds the page from it.
    return _result;
  }
}
