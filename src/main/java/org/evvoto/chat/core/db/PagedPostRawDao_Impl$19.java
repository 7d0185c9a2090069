/*
 * Runs one stored query against the DAO's database and turns the first result row, if there is
 * one, into a PagedPostDb. call() opens a cursor, resolves every expected column index by name up
 * front, then reads each column. SQL NULL becomes Java null, integer flags become Boolean, and
 * some text columns become enums or lists through converter objects held on the DAO. The cursor is
 * closed on every exit from call(). The query object outlives each call, so the same instance can
 * be executed more than once.
 */
package org.evvoto.chat.core.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.List;
import java.util.concurrent.Callable;

import org.evvoto.chat.core.domain.PostContentType;
import org.evvoto.chat.core.domain.PostStateType;

/**
 * Pairs one DAO with one prepared query; both are fixed at construction and call() only reads
 * them.
 */
class PagedPostRawDao_Impl$19 implements Callable<PagedPostDb> {
  /**
   * Supplies the database handle and the four converter objects (postConverters,
   * imageUuidsConverter, attachmentMetadataConverter, userOrganizationRoleListConverter) that
   * call() uses for enum and list columns.
   */
  public final PagedPostRawDao_Impl dao;
  /**
   * Query with its arguments already set; call() executes it as is and never binds or changes it,
   * so repeated calls run the same statement.
   */
  public final RoomSQLiteQuery query;

  public PagedPostRawDao_Impl$19(PagedPostRawDao_Impl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  // The query is released when this callable is collected, not after each call.
  @Override
  public final void finalize() {
    // No other member here calls release(), so until the object is collected the query stays
    // available to further calls.
    query.release();
  }

  @Override
  public final PagedPostDb call() throws Exception {
    // Stays null when the cursor has no rows, and that null is what call() returns.
    PagedPostDb result = null;
    // The false argument tells DBUtil not to copy the cursor, and the null cancellation signal
    // means this read cannot be cancelled from outside.
    final Cursor cursor = DBUtil.query(dao.db, query, false, null);
    // The try starts right after the cursor opens, so a failing column lookup or conversion still
    // reaches the close in finally.
    try {
      // Every index is resolved by name before any row is read; if the result set lacks one of
      // these columns, getColumnIndexOrThrow throws and call() fails before touching data.
      // Resolving them once keeps each later read a plain index access.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor,"id");
      final int _cursorIndexOfIsAnonymous = CursorUtil.getColumnIndexOrThrow(cursor,"anonymous");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(cursor,"authorId");
      final int _cursorIndexOfIsAuthorLocked = CursorUtil.getColumnIndexOrThrow(cursor,"isAuthorLocked");
      final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(cursor,"bookmarked");
      final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(cursor,"commentCount");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(cursor,"contentType");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor,"created");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor,"deleted");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor,"description");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(cursor,"firstName");
      final int _cursorIndexOfImageUuids = CursorUtil.getColumnIndexOrThrow(cursor,"imageUUID");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(cursor,"images");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(cursor,"attachments");
      final int _cursorIndexOfIsInteresting = CursorUtil.getColumnIndexOrThrow(cursor,"interesting");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor,"lastName");
      final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(cursor,"published");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(cursor,"read");
      final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(cursor,"spaceId");
      final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(cursor,"roomName");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor,"state");
      final int _cursorIndexOfIsStopped = CursorUtil.getColumnIndexOrThrow(cursor,"stopped");
      final int _cursorIndexOfSupportCount = CursorUtil.getColumnIndexOrThrow(cursor,"supportCount");
      final int _cursorIndexOfSupportTopAvatarUuids = CursorUtil.getColumnIndexOrThrow(cursor,"supportTopAvatarUuids");
      final int _cursorIndexOfIsSupported = CursorUtil.getColumnIndexOrThrow(cursor,"supported");
      final int _cursorIndexOfUserAvatarUuid = CursorUtil.getColumnIndexOrThrow(cursor,"userAvatarUUID");
      final int _cursorIndexOfIsUserDeleted = CursorUtil.getColumnIndexOrThrow(cursor,"userDeleted");
      final int _cursorIndexOfUserOccupation = CursorUtil.getColumnIndexOrThrow(cursor,"userOccupation");
      final int _cursorIndexOfUserRoles = CursorUtil.getColumnIndexOrThrow(cursor,"userRole");
      final int _cursorIndexOfIWorthKnowing = CursorUtil.getColumnIndexOrThrow(cursor,"worthKnowing");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(cursor,"companyId");
      final int _cursorIndexOfShowLinkPreview = CursorUtil.getColumnIndexOrThrow(cursor,"showLinkPreview");
      final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(cursor,"imageWidth");
      final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(cursor,"imageHeight");
      final int _cursorIndexOfEditedTime = CursorUtil.getColumnIndexOrThrow(cursor,"editedTime");
      final int _cursorIndexOfDeletedTime = CursorUtil.getColumnIndexOrThrow(cursor,"deletedTime");
      final int _cursorIndexOfHiddenTime = CursorUtil.getColumnIndexOrThrow(cursor,"hiddenTime");
      final int _cursorIndexOfPublishedTime = CursorUtil.getColumnIndexOrThrow(cursor,"publishedTime");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(cursor,"fullName");
      // moveToFirst returns false for an empty result, which leaves result null; if the query
      // yields several rows, only the first is mapped and the rest are ignored.
      if (cursor.moveToFirst()) {
        final int _tmpId;
        // The id is read as a primitive int with no isNull check, unlike the nullable columns
        // below, so the row is expected to carry an id.
        _tmpId = cursor.getInt(_cursorIndexOfId);
        final Boolean _tmpIsAnonymous;
        // Nullable flags go through an Integer first so that SQL NULL stays distinct from 0: NULL
        // gives null, 0 gives false, and any other value, such as 1 or 2, gives true.
        final Integer _tmp;
        if (cursor.isNull(_cursorIndexOfIsAnonymous)) {
          _tmp = null;
        } else {
          _tmp = cursor.getInt(_cursorIndexOfIsAnonymous);
        }
        if (_tmp == null) {
          _tmpIsAnonymous = null;
        } else {
          _tmpIsAnonymous = _tmp != 0;
        }
        // Nullable number columns check isNull before getInt, because a primitive getter cannot
        // express NULL; the boxed value is null in that case.
        final Integer _tmpAuthorId;
        if (cursor.isNull(_cursorIndexOfAuthorId)) {
          _tmpAuthorId = null;
        } else {
          _tmpAuthorId = cursor.getInt(_cursorIndexOfAuthorId);
        }
        final Boolean _tmpIsAuthorLocked;
        final Integer _tmp_1;
        if (cursor.isNull(_cursorIndexOfIsAuthorLocked)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = cursor.getInt(_cursorIndexOfIsAuthorLocked);
        }
        if (_tmp_1 == null) {
          _tmpIsAuthorLocked = null;
        } else {
          _tmpIsAuthorLocked = _tmp_1 != 0;
        }
        final Boolean _tmpIsBookmarked;
        final Integer _tmp_2;
        if (cursor.isNull(_cursorIndexOfIsBookmarked)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = cursor.getInt(_cursorIndexOfIsBookmarked);
        }
        if (_tmp_2 == null) {
          _tmpIsBookmarked = null;
        } else {
          _tmpIsBookmarked = _tmp_2 != 0;
        }
        // commentCount is read with getLong into a Long, so counts beyond the int range are kept
        // whole.
        final Long _tmpCommentCount;
        if (cursor.isNull(_cursorIndexOfCommentCount)) {
          _tmpCommentCount = null;
        } else {
          _tmpCommentCount = cursor.getLong(_cursorIndexOfCommentCount);
        }
        final PostContentType _tmpContentType;
        final String _tmp_3;
        if (cursor.isNull(_cursorIndexOfContentType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = cursor.getString(_cursorIndexOfContentType);
        }
        // The raw text, which may be null, goes to postConverters. That converter decides which
        // PostContentType results, including for null or unrecognised text.
        _tmpContentType = dao.postConverters.toPostContentType(_tmp_3);
        final Long _tmpCreated;
        if (cursor.isNull(_cursorIndexOfCreated)) {
          _tmpCreated = null;
        } else {
          _tmpCreated = cursor.getLong(_cursorIndexOfCreated);
        }
        final Boolean _tmpIsDeleted;
        final Integer _tmp_4;
        if (cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = cursor.getInt(_cursorIndexOfIsDeleted);
        }
        if (_tmp_4 == null) {
          _tmpIsDeleted = null;
        } else {
          _tmpIsDeleted = _tmp_4 != 0;
        }
        final String _tmpDescription;
        if (cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpFirstName;
        if (cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
        }
        // imageUUID is kept as the raw string with no converter, while the images column below is
        // parsed into a List.
        final String _tmpImageUuids;
        if (cursor.isNull(_cursorIndexOfImageUuids)) {
          _tmpImageUuids = null;
        } else {
          _tmpImageUuids = cursor.getString(_cursorIndexOfImageUuids);
        }
        final List _tmpImages;
        final String _tmp_5;
        if (cursor.isNull(_cursorIndexOfImages)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = cursor.getString(_cursorIndexOfImages);
        }
        // imageUuidsConverter turns the images text into a List. Null text is passed in unchanged,
        // and the converter decides what it yields for it.
        _tmpImages = dao.imageUuidsConverter.fromStringList(_tmp_5);
        final List _tmpAttachments;
        final String _tmp_6;
        if (cursor.isNull(_cursorIndexOfAttachments)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = cursor.getString(_cursorIndexOfAttachments);
        }
        // Attachments use their own converter, separate from images, even though both columns are
        // stored as text and both become a List.
        _tmpAttachments = dao.attachmentMetadataConverter.fromStringList(_tmp_6);
        final Boolean _tmpIsInteresting;
        final Integer _tmp_7;
        if (cursor.isNull(_cursorIndexOfIsInteresting)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = cursor.getInt(_cursorIndexOfIsInteresting);
        }
        if (_tmp_7 == null) {
          _tmpIsInteresting = null;
        } else {
          _tmpIsInteresting = _tmp_7 != 0;
        }
        final String _tmpLastName;
        if (cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = cursor.getString(_cursorIndexOfLastName);
        }
        final Long _tmpPublished;
        if (cursor.isNull(_cursorIndexOfPublished)) {
          _tmpPublished = null;
        } else {
          _tmpPublished = cursor.getLong(_cursorIndexOfPublished);
        }
        final Boolean _tmpIsRead;
        final Integer _tmp_8;
        if (cursor.isNull(_cursorIndexOfIsRead)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = cursor.getInt(_cursorIndexOfIsRead);
        }
        if (_tmp_8 == null) {
          _tmpIsRead = null;
        } else {
          _tmpIsRead = _tmp_8 != 0;
        }
        final Integer _tmpSpaceId;
        if (cursor.isNull(_cursorIndexOfSpaceId)) {
          _tmpSpaceId = null;
        } else {
          _tmpSpaceId = cursor.getInt(_cursorIndexOfSpaceId);
        }
        final String _tmpRoomName;
        if (cursor.isNull(_cursorIndexOfRoomName)) {
          _tmpRoomName = null;
        } else {
          _tmpRoomName = cursor.getString(_cursorIndexOfRoomName);
        }
        final PostStateType _tmpState;
        final String _tmp_9;
        if (cursor.isNull(_cursorIndexOfState)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = cursor.getString(_cursorIndexOfState);
        }
        // The state enum comes from the same postConverters object as the content type, through
        // its toPostStateType method.
        _tmpState = dao.postConverters.toPostStateType(_tmp_9);
        final Boolean _tmpIsStopped;
        final Integer _tmp_10;
        if (cursor.isNull(_cursorIndexOfIsStopped)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = cursor.getInt(_cursorIndexOfIsStopped);
        }
        if (_tmp_10 == null) {
          _tmpIsStopped = null;
        } else {
          _tmpIsStopped = _tmp_10 != 0;
        }
        final Long _tmpSupportCount;
        if (cursor.isNull(_cursorIndexOfSupportCount)) {
          _tmpSupportCount = null;
        } else {
          _tmpSupportCount = cursor.getLong(_cursorIndexOfSupportCount);
        }
        // supportTopAvatarUuids, like imageUUID, stays a plain string rather than being split into
        // a list here.
        final String _tmpSupportTopAvatarUuids;
        if (cursor.isNull(_cursorIndexOfSupportTopAvatarUuids)) {
          _tmpSupportTopAvatarUuids = null;
        } else {
          _tmpSupportTopAvatarUuids = cursor.getString(_cursorIndexOfSupportTopAvatarUuids);
        }
        final Boolean _tmpIsSupported;
        final Integer _tmp_11;
        if (cursor.isNull(_cursorIndexOfIsSupported)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = cursor.getInt(_cursorIndexOfIsSupported);
        }
        if (_tmp_11 == null) {
          _tmpIsSupported = null;
        } else {
          _tmpIsSupported = _tmp_11 != 0;
        }
        final String _tmpUserAvatarUuid;
        if (cursor.isNull(_cursorIndexOfUserAvatarUuid)) {
          _tmpUserAvatarUuid = null;
        } else {
          _tmpUserAvatarUuid = cursor.getString(_cursorIndexOfUserAvatarUuid);
        }
        final Boolean _tmpIsUserDeleted;
        final Integer _tmp_12;
        if (cursor.isNull(_cursorIndexOfIsUserDeleted)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = cursor.getInt(_cursorIndexOfIsUserDeleted);
        }
        if (_tmp_12 == null) {
          _tmpIsUserDeleted = null;
        } else {
          _tmpIsUserDeleted = _tmp_12 != 0;
        }
        final String _tmpUserOccupation;
        if (cursor.isNull(_cursorIndexOfUserOccupation)) {
          _tmpUserOccupation = null;
        } else {
          _tmpUserOccupation = cursor.getString(_cursorIndexOfUserOccupation);
        }
        final List _tmpUserRoles;
        final String _tmp_13;
        if (cursor.isNull(_cursorIndexOfUserRoles)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = cursor.getString(_cursorIndexOfUserRoles);
        }
        // The column is named userRole, but its text becomes the userRoles list via
        // userOrganizationRoleListConverter.
        _tmpUserRoles = dao.userOrganizationRoleListConverter.fromStringList(_tmp_13);
        final Boolean _tmpIWorthKnowing;
        final Integer _tmp_14;
        if (cursor.isNull(_cursorIndexOfIWorthKnowing)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = cursor.getInt(_cursorIndexOfIWorthKnowing);
        }
        if (_tmp_14 == null) {
          _tmpIWorthKnowing = null;
        } else {
          _tmpIWorthKnowing = _tmp_14 != 0;
        }
        final Integer _tmpCompanyId;
        if (cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = cursor.getInt(_cursorIndexOfCompanyId);
        }
        final Boolean _tmpShowLinkPreview;
        final Integer _tmp_15;
        if (cursor.isNull(_cursorIndexOfShowLinkPreview)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = cursor.getInt(_cursorIndexOfShowLinkPreview);
        }
        if (_tmp_15 == null) {
          _tmpShowLinkPreview = null;
        } else {
          _tmpShowLinkPreview = _tmp_15 != 0;
        }
        // Width and height are read independently, so one can be null while the other has a value.
        final Integer _tmpImageWidth;
        if (cursor.isNull(_cursorIndexOfImageWidth)) {
          _tmpImageWidth = null;
        } else {
          _tmpImageWidth = cursor.getInt(_cursorIndexOfImageWidth);
        }
        final Integer _tmpImageHeight;
        if (cursor.isNull(_cursorIndexOfImageHeight)) {
          _tmpImageHeight = null;
        } else {
          _tmpImageHeight = cursor.getInt(_cursorIndexOfImageHeight);
        }
        final Long _tmpEditedTime;
        if (cursor.isNull(_cursorIndexOfEditedTime)) {
          _tmpEditedTime = null;
        } else {
          _tmpEditedTime = cursor.getLong(_cursorIndexOfEditedTime);
        }
        final Long _tmpDeletedTime;
        if (cursor.isNull(_cursorIndexOfDeletedTime)) {
          _tmpDeletedTime = null;
        } else {
          _tmpDeletedTime = cursor.getLong(_cursorIndexOfDeletedTime);
        }
        final Long _tmpHiddenTime;
        if (cursor.isNull(_cursorIndexOfHiddenTime)) {
          _tmpHiddenTime = null;
        } else {
          _tmpHiddenTime = cursor.getLong(_cursorIndexOfHiddenTime);
        }
        final Long _tmpPublishedTime;
        if (cursor.isNull(_cursorIndexOfPublishedTime)) {
          _tmpPublishedTime = null;
        } else {
          _tmpPublishedTime = cursor.getLong(_cursorIndexOfPublishedTime);
        }
        final String _tmpFullName;
        // Apart from id, fullName is the only column read without an isNull check; whatever
        // getString returns for the cell goes straight to the constructor.
        _tmpFullName = cursor.getString(_cursorIndexOfFullName);
        // The constructor takes all 39 values by position, in the same order as the index lookups
        // above. Adding or moving a column means keeping the lookups, the reads and this argument
        // order in step.
        result = new PagedPostDb(_tmpId,_tmpIsAnonymous,_tmpAuthorId,_tmpIsAuthorLocked,_tmpIsBookmarked,_tmpCommentCount,_tmpContentType,_tmpCreated,_tmpIsDeleted,_tmpDescription,_tmpFirstName,_tmpImageUuids,_tmpImages,_tmpAttachments,_tmpIsInteresting,_tmpLastName,_tmpPublished,_tmpIsRead,_tmpSpaceId,_tmpRoomName,_tmpState,_tmpIsStopped,_tmpSupportCount,_tmpSupportTopAvatarUuids,_tmpIsSupported,_tmpUserAvatarUuid,_tmpIsUserDeleted,_tmpUserOccupation,_tmpUserRoles,_tmpIWorthKnowing,_tmpCompanyId,_tmpShowLinkPreview,_tmpImageWidth,_tmpImageHeight,_tmpEditedTime,_tmpDeletedTime,_tmpHiddenTime,_tmpPublishedTime,_tmpFullName);
      }
      // Returning inside try fixes the result before the finally block closes the cursor, so the
      // caller never receives an object tied to an open cursor.
      return result;
    } finally {
      // Closing here frees the cursor whether mapping succeeded or threw; the query itself is left
      // untouched.
      cursor.close();
    }
  }
}
