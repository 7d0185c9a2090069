/*
 * Runs a post query once and returns all of its rows as PagedPostDb objects in a list. call()
 * opens a cursor on the DAO's database, finds each column's position by name, reads every row into
 * boxed or converted values and builds one PagedPostDb per row. A finally block closes the cursor
 * and releases the query whether the mapping ends normally or throws. The row mapping matches
 * PagedPostPagingSource.convertRows, so a column change must be made in both.
 */
package org.evvoto.chat.core.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.evvoto.chat.core.domain.PostContentType;
import org.evvoto.chat.core.domain.PostStateType;

/**
 * As a Callable it does all its work when call() runs, not when it is built, so whoever invokes
 * call() decides which thread the query runs on.
 */
class PagedPostQueryCallable implements Callable<List<PagedPostDb>> {
  /**
   * Only its database field is used, as the database that call() queries.
   */
  public final PagedPostRawDao_Impl dao;

  /**
   * Carries the SQL text together with any bound arguments; call() binds nothing itself.
   */
  public final RoomSQLiteQuery query;

  /**
   * The query is kept as given and is not copied. query.release() is called on it at the end of every
   * call.
   */
  public PagedPostQueryCallable(PagedPostRawDao_Impl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  /**
   * Returns a new list each time, which is empty but never null when no row matches. An exception
   * from the query, a column lookup or a converter leaves the method only after the finally block
   * has run, and no partial list is returned.
   */
  @Override
  public final List<PagedPostDb> call() {
    // With maybeCopy false, the database cursor is used directly rather than first copied into
    // memory. The null argument means no cancellation signal, so this read cannot be cancelled
    // through it once started.
    final Cursor _cursor = DBUtil.query(dao.database, query, false, null);
    // Everything after the cursor opens sits inside this try, so any later failure still closes
    // the cursor and releases the query.
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException for a name the result lacks, so each
      // name below must be a column of the query. A single missing one aborts the call before any
      // row is mapped.
      final int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int cursorIndexOfAnonymous = CursorUtil.getColumnIndexOrThrow(_cursor, "anonymous");
      final int cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int cursorIndexOfIsAuthorLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuthorLocked");
      final int cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarked");
      final int cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
      final int cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int cursorIndexOfImageUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUUID");
      final int cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int cursorIndexOfInteresting = CursorUtil.getColumnIndexOrThrow(_cursor, "interesting");
      final int cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
      final int cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceId");
      final int cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
      final int cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int cursorIndexOfStopped = CursorUtil.getColumnIndexOrThrow(_cursor, "stopped");
      final int cursorIndexOfSupportCount = CursorUtil.getColumnIndexOrThrow(_cursor, "supportCount");
      final int cursorIndexOfSupportTopAvatarUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "supportTopAvatarUuids");
      final int cursorIndexOfSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "supported");
      final int cursorIndexOfUserAvatarUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "userAvatarUUID");
      final int cursorIndexOfUserDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeleted");
      final int cursorIndexOfUserOccupation = CursorUtil.getColumnIndexOrThrow(_cursor, "userOccupation");
      final int cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "userRole");
      final int cursorIndexOfWorthKnowing = CursorUtil.getColumnIndexOrThrow(_cursor, "worthKnowing");
      final int cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int cursorIndexOfShowLinkPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "showLinkPreview");
      // The columns are called imageWidth and imageHeight but fill the media width and height
      // values. A column rename needs these strings changed.
      final int cursorIndexOfMediaWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
      final int cursorIndexOfMediaHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
      final int cursorIndexOfEditedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "editedTime");
      final int cursorIndexOfDeletedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedTime");
      final int cursorIndexOfHiddenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "hiddenTime");
      final int cursorIndexOfPublishedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedTime");
      final int cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      // Capacity is the result's row count, so adding rows never resizes the list. With zero rows
      // it stays empty and the loop body never runs.
      final List<PagedPostDb> _result = new ArrayList<PagedPostDb>(_cursor.getCount());
      // Starts before the first row and visits each row once. moveToNext returns false after the
      // last row, which ends the loop.
      while (_cursor.moveToNext()) {
        final PagedPostDb _item;
        final int _tmpId;
        // id is read with no isNull check into a primitive int. fullName is the only other column
        // read that way.
        _tmpId = _cursor.getInt(cursorIndexOfId);
        final Boolean _tmpAnonymous;
        final Integer _tmp;
        // The primitive getters cannot yield null, so isNull is checked first. Without it, a
        // missing value would arrive as a number and could not be told apart from a stored 0.
        if (_cursor.isNull(cursorIndexOfAnonymous)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(cursorIndexOfAnonymous);
        }
        // Integer-backed booleans map NULL to null, 0 to false and anything else to true. For
        // example, a stored 1 or 3 gives true and a stored 0 gives false. Every Boolean column
        // below follows this rule.
        _tmpAnonymous = _tmp == null ? null : _tmp != 0;
        final Integer _tmpAuthorId;
        if (_cursor.isNull(cursorIndexOfAuthorId)) {
          _tmpAuthorId = null;
        } else {
          _tmpAuthorId = _cursor.getInt(cursorIndexOfAuthorId);
        }
        final Boolean _tmpIsAuthorLocked;
        final Integer _tmp_1;
        if (_cursor.isNull(cursorIndexOfIsAuthorLocked)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(cursorIndexOfIsAuthorLocked);
        }
        _tmpIsAuthorLocked = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpBookmarked;
        final Integer _tmp_2;
        if (_cursor.isNull(cursorIndexOfBookmarked)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(cursorIndexOfBookmarked);
        }
        _tmpBookmarked = _tmp_2 == null ? null : _tmp_2 != 0;
        // Counts and times use 64-bit getLong, while ids and image sizes use 32-bit getInt. Boxed
        // types keep NULL as null.
        final Long _tmpCommentCount;
        if (_cursor.isNull(cursorIndexOfCommentCount)) {
          _tmpCommentCount = null;
        } else {
          _tmpCommentCount = _cursor.getLong(cursorIndexOfCommentCount);
        }
        final PostContentType _tmpContentType;
        final String _tmp_3;
        if (_cursor.isNull(cursorIndexOfContentType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(cursorIndexOfContentType);
        }
        // The text, or null for a NULL column, is passed to the converter unchanged. The converter
        // alone decides what null or an unrecognised name maps to.
        _tmpContentType = PostConverters.toPostContentType(_tmp_3);
        final Long _tmpCreated;
        if (_cursor.isNull(cursorIndexOfCreated)) {
          _tmpCreated = null;
        } else {
          _tmpCreated = _cursor.getLong(cursorIndexOfCreated);
        }
        final Boolean _tmpDeleted;
        final Integer _tmp_4;
        if (_cursor.isNull(cursorIndexOfDeleted)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(cursorIndexOfDeleted);
        }
        _tmpDeleted = _tmp_4 == null ? null : _tmp_4 != 0;
        final String _tmpDescription;
        if (_cursor.isNull(cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(cursorIndexOfDescription);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(cursorIndexOfFirstName);
        }
        final String _tmpImageUuid;
        if (_cursor.isNull(cursorIndexOfImageUUID)) {
          _tmpImageUuid = null;
        } else {
          _tmpImageUuid = _cursor.getString(cursorIndexOfImageUUID);
        }
        final List _tmpImages;
        final String _tmp_5;
        if (_cursor.isNull(cursorIndexOfImages)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(cursorIndexOfImages);
        }
        // images, attachments and userRole each store a whole list in one text column and are
        // decoded by their own converters. For a NULL column the converter receives null, and
        // whatever it returns is stored as is.
        _tmpImages = ImageWithMultipleUuidsConverter.fromStringList(_tmp_5);
        final List _tmpAttachments;
        final String _tmp_6;
        if (_cursor.isNull(cursorIndexOfAttachments)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(cursorIndexOfAttachments);
        }
        _tmpAttachments = AttachmentMetadataConverter.fromStringList(_tmp_6);
        final Boolean _tmpInteresting;
        final Integer _tmp_7;
        if (_cursor.isNull(cursorIndexOfInteresting)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(cursorIndexOfInteresting);
        }
        _tmpInteresting = _tmp_7 == null ? null : _tmp_7 != 0;
        final String _tmpLastName;
        if (_cursor.isNull(cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(cursorIndexOfLastName);
        }
        final Long _tmpPublished;
        if (_cursor.isNull(cursorIndexOfPublished)) {
          _tmpPublished = null;
        } else {
          _tmpPublished = _cursor.getLong(cursorIndexOfPublished);
        }
        final Boolean _tmpRead;
        final Integer _tmp_8;
        if (_cursor.isNull(cursorIndexOfRead)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(cursorIndexOfRead);
        }
        _tmpRead = _tmp_8 == null ? null : _tmp_8 != 0;
        final Integer _tmpSpaceId;
        if (_cursor.isNull(cursorIndexOfSpaceId)) {
          _tmpSpaceId = null;
        } else {
          _tmpSpaceId = _cursor.getInt(cursorIndexOfSpaceId);
        }
        final String _tmpRoomName;
        if (_cursor.isNull(cursorIndexOfRoomName)) {
          _tmpRoomName = null;
        } else {
          _tmpRoomName = _cursor.getString(cursorIndexOfRoomName);
        }
        final PostStateType _tmpState;
        final String _tmp_9;
        if (_cursor.isNull(cursorIndexOfState)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(cursorIndexOfState);
        }
        // The state text is forwarded to its converter the same way as the content type.
        _tmpState = PostConverters.toPostStateType(_tmp_9);
        final Boolean _tmpStopped;
        final Integer _tmp_10;
        if (_cursor.isNull(cursorIndexOfStopped)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(cursorIndexOfStopped);
        }
        _tmpStopped = _tmp_10 == null ? null : _tmp_10 != 0;
        final Long _tmpSupportCount;
        if (_cursor.isNull(cursorIndexOfSupportCount)) {
          _tmpSupportCount = null;
        } else {
          _tmpSupportCount = _cursor.getLong(cursorIndexOfSupportCount);
        }
        // supportTopAvatarUuids skips any converter, unlike the list columns, so PagedPostDb
        // receives the text exactly as stored.
        final String _tmpSupportTopAvatarUuids;
        if (_cursor.isNull(cursorIndexOfSupportTopAvatarUuids)) {
          _tmpSupportTopAvatarUuids = null;
        } else {
          _tmpSupportTopAvatarUuids = _cursor.getString(cursorIndexOfSupportTopAvatarUuids);
        }
        final Boolean _tmpSupported;
        final Integer _tmp_11;
        if (_cursor.isNull(cursorIndexOfSupported)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(cursorIndexOfSupported);
        }
        _tmpSupported = _tmp_11 == null ? null : _tmp_11 != 0;
        final String _tmpUserAvatarUUID;
        if (_cursor.isNull(cursorIndexOfUserAvatarUUID)) {
          _tmpUserAvatarUUID = null;
        } else {
          _tmpUserAvatarUUID = _cursor.getString(cursorIndexOfUserAvatarUUID);
        }
        final Boolean _tmpUserDeleted;
        final Integer _tmp_12;
        if (_cursor.isNull(cursorIndexOfUserDeleted)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(cursorIndexOfUserDeleted);
        }
        _tmpUserDeleted = _tmp_12 == null ? null : _tmp_12 != 0;
        final String _tmpUserOccupation;
        if (_cursor.isNull(cursorIndexOfUserOccupation)) {
          _tmpUserOccupation = null;
        } else {
          _tmpUserOccupation = _cursor.getString(cursorIndexOfUserOccupation);
        }
        final List _tmpUserRole;
        final String _tmp_13;
        if (_cursor.isNull(cursorIndexOfUserRole)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(cursorIndexOfUserRole);
        }
        _tmpUserRole = UserOrganizationRoleListConverter.fromStringList(_tmp_13);
        final Boolean _tmpWorthKnowing;
        final Integer _tmp_14;
        if (_cursor.isNull(cursorIndexOfWorthKnowing)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(cursorIndexOfWorthKnowing);
        }
        _tmpWorthKnowing = _tmp_14 == null ? null : _tmp_14 != 0;
        final Integer _tmpCompanyId;
        if (_cursor.isNull(cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getInt(cursorIndexOfCompanyId);
        }
        final Boolean _tmpShowLinkPreview;
        final Integer _tmp_15;
        if (_cursor.isNull(cursorIndexOfShowLinkPreview)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getInt(cursorIndexOfShowLinkPreview);
        }
        _tmpShowLinkPreview = _tmp_15 == null ? null : _tmp_15 != 0;
        // Width and height are separate nullable columns, so either may be null while the other
        // holds a value.
        final Integer _tmpMediaWidth;
        if (_cursor.isNull(cursorIndexOfMediaWidth)) {
          _tmpMediaWidth = null;
        } else {
          _tmpMediaWidth = _cursor.getInt(cursorIndexOfMediaWidth);
        }
        final Integer _tmpMediaHeight;
        if (_cursor.isNull(cursorIndexOfMediaHeight)) {
          _tmpMediaHeight = null;
        } else {
          _tmpMediaHeight = _cursor.getInt(cursorIndexOfMediaHeight);
        }
        final Long _tmpEditedTime;
        if (_cursor.isNull(cursorIndexOfEditedTime)) {
          _tmpEditedTime = null;
        } else {
          _tmpEditedTime = _cursor.getLong(cursorIndexOfEditedTime);
        }
        final Long _tmpDeletedTime;
        if (_cursor.isNull(cursorIndexOfDeletedTime)) {
          _tmpDeletedTime = null;
        } else {
          _tmpDeletedTime = _cursor.getLong(cursorIndexOfDeletedTime);
        }
        final Long _tmpHiddenTime;
        if (_cursor.isNull(cursorIndexOfHiddenTime)) {
          _tmpHiddenTime = null;
        } else {
          _tmpHiddenTime = _cursor.getLong(cursorIndexOfHiddenTime);
        }
        final Long _tmpPublishedTime;
        if (_cursor.isNull(cursorIndexOfPublishedTime)) {
          _tmpPublishedTime = null;
        } else {
          _tmpPublishedTime = _cursor.getLong(cursorIndexOfPublishedTime);
        }
        final String _tmpFullName;
        // No isNull check here. For a NULL column, the value is whatever the cursor's getString
        // gives.
        _tmpFullName = _cursor.getString(cursorIndexOfFullName);
        // Values match PagedPostDb's constructor by position, in the order they were read.
        // Neighbouring arguments often share a type, such as runs of Boolean, Long or String, so a
        // swap compiles and silently puts values in the wrong fields.
        _item = new PagedPostDb(_tmpId,_tmpAnonymous,_tmpAuthorId,_tmpIsAuthorLocked,_tmpBookmarked,_tmpCommentCount,_tmpContentType,_tmpCreated,_tmpDeleted,_tmpDescription,_tmpFirstName,_tmpImageUuid,_tmpImages,_tmpAttachments,_tmpInteresting,_tmpLastName,_tmpPublished,_tmpRead,_tmpSpaceId,_tmpRoomName,_tmpState,_tmpStopped,_tmpSupportCount,_tmpSupportTopAvatarUuids,_tmpSupported,_tmpUserAvatarUUID,_tmpUserDeleted,_tmpUserOccupation,_tmpUserRole,_tmpWorthKnowing,_tmpCompanyId,_tmpShowLinkPreview,_tmpMediaWidth,_tmpMediaHeight,_tmpEditedTime,_tmpDeletedTime,_tmpHiddenTime,_tmpPublishedTime,_tmpFullName);
        // Rows are appended in cursor order, so the list keeps whatever ordering the query
        // produces.
        _result.add(_item);
      }
      // The list is returned from inside the try, and the finally block runs before the caller
      // receives it. The list is fully built by then, so closing the cursor does not affect it.
      return _result;
    } finally {
      // Runs after success and after any exception, so this method leaves no cursor open once it
      // returns or throws.
      _cursor.close();
      // release() gives the RoomSQLiteQuery back to Room's shared pool, where it can serve another
      // query, so its SQL and bindings cannot be relied on after this line.
      query.release();
    }
  }
}
