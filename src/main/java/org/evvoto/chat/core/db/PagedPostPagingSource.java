/*
 * Pages post rows for the paging library. The LimitOffsetPagingSource base runs the given query
 * one LIMIT/OFFSET slice at a time and passes each slice's cursor to convertRows, which turns
 * every row into a PagedPostDb. After handing the query, database and tables to the base, the
 * constructor registers an extra invalidation observer on the same tables. A write to any of them
 * then marks this source invalid, and the paging library asks for a new one. The row mapping
 * matches PagedPostQueryCallable's, so a column change must be made in both.
 */
package org.evvoto.chat.core.db;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.paging.util.ThreadSafeInvalidationObserver;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.evvoto.chat.core.domain.PostContentType;
import org.evvoto.chat.core.domain.PostStateType;

/**
 * Keys are integer row offsets and values are PagedPostDb, as LimitOffsetPagingSource fixes them.
 * The base class owns loading, key arithmetic and its own observer; this class adds only the early
 * observer and the row mapping.
 */
class PagedPostPagingSource extends LimitOffsetPagingSource<PagedPostDb> {
  public final PagedPostRawDao_Impl dao;
  private final ThreadSafeInvalidationObserver observer;

  /**
   * tables must name every table the query reads. The same list goes to the base class and to the
   * early observer, so a write to a table left out reaches neither and the shown page stays stale.
   */
  public PagedPostPagingSource(PagedPostRawDao_Impl dao, RoomSQLiteQuery query,
      RoomDatabase db, String... tables) {
    // Java requires the base constructor to run first. The base keeps query, database and tables
    // for every later load.
    super(query, db, tables);
    this.dao = dao;
    // Called as the last step of construction, so the observer is registered before the paging
    // library can ask for a first load. This object is passed in while still being built, but the
    // callback only runs on a later table write.
    observer = observeEarly(this, db, tables);
  }

  /**
   * Invalidates source on a write to tables from now on. The base class starts watching the tables
   * only some time after it is built; a write in between (a fast server's answer, such as a
   * search's or a filter's) was missed and the list kept its old rows. This observer is registered
   * before the first load reads; the source keeps it in a field, as Room holds it only weakly.
   */
  static ThreadSafeInvalidationObserver observeEarly(PagingSource<?, ?> source, RoomDatabase db, String... tables) {
    // The Kotlin function type the library expects must return a value, so the lambda returns
    // Unit.INSTANCE from Java. A burst of writes may call invalidate() several times; once the
    // source is invalid, later calls have no further effect.
    ThreadSafeInvalidationObserver observer = new ThreadSafeInvalidationObserver(tables, () -> {
      source.invalidate();
      return Unit.INSTANCE;
    });
    // Adds the observer to the database's invalidation tracker. From then on, a change to any
    // listed table runs the callback above.
    observer.registerIfNecessary(db);
    return observer;
  }

  /**
   * The base class calls this with the cursor of one loaded slice and uses the returned list, in
   * the same order, as that page's items. Column positions are resolved by name once per call and
   * reused for every row, so the column order of the query result does not matter.
   */
  @Override
  public final ArrayList convertRows(Cursor cursor) {
    // getColumnIndexOrThrow throws IllegalArgumentException when a name is absent from the result,
    // so every name below must be a column of the query. One missing column fails the whole page
    // before any row is read.
    final int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int cursorIndexOfAnonymous = CursorUtil.getColumnIndexOrThrow(cursor, "anonymous");
    final int cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(cursor, "authorId");
    final int cursorIndexOfIsAuthorLocked = CursorUtil.getColumnIndexOrThrow(cursor, "isAuthorLocked");
    final int cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(cursor, "bookmarked");
    final int cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(cursor, "commentCount");
    final int cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
    final int cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
    final int cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
    final int cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
    final int cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
    final int cursorIndexOfImageUUID = CursorUtil.getColumnIndexOrThrow(cursor, "imageUUID");
    final int cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(cursor, "images");
    final int cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(cursor, "attachments");
    final int cursorIndexOfInteresting = CursorUtil.getColumnIndexOrThrow(cursor, "interesting");
    final int cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
    final int cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(cursor, "published");
    final int cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(cursor, "read");
    final int cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(cursor, "spaceId");
    final int cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(cursor, "roomName");
    final int cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "state");
    final int cursorIndexOfStopped = CursorUtil.getColumnIndexOrThrow(cursor, "stopped");
    final int cursorIndexOfSupportCount = CursorUtil.getColumnIndexOrThrow(cursor, "supportCount");
    final int cursorIndexOfSupportTopAvatarUuids = CursorUtil.getColumnIndexOrThrow(cursor, "supportTopAvatarUuids");
    final int cursorIndexOfSupported = CursorUtil.getColumnIndexOrThrow(cursor, "supported");
    final int cursorIndexOfUserAvatarUUID = CursorUtil.getColumnIndexOrThrow(cursor, "userAvatarUUID");
    final int cursorIndexOfUserDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "userDeleted");
    final int cursorIndexOfUserOccupation = CursorUtil.getColumnIndexOrThrow(cursor, "userOccupation");
    final int cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(cursor, "userRole");
    final int cursorIndexOfWorthKnowing = CursorUtil.getColumnIndexOrThrow(cursor, "worthKnowing");
    final int cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(cursor, "companyId");
    final int cursorIndexOfShowLinkPreview = CursorUtil.getColumnIndexOrThrow(cursor, "showLinkPreview");
    // The columns are named imageWidth and imageHeight while the values feed the media width and
    // height. Renaming the columns means changing these strings.
    final int cursorIndexOfMediaWidth = CursorUtil.getColumnIndexOrThrow(cursor, "imageWidth");
    final int cursorIndexOfMediaHeight = CursorUtil.getColumnIndexOrThrow(cursor, "imageHeight");
    final int cursorIndexOfEditedTime = CursorUtil.getColumnIndexOrThrow(cursor, "editedTime");
    final int cursorIndexOfDeletedTime = CursorUtil.getColumnIndexOrThrow(cursor, "deletedTime");
    final int cursorIndexOfHiddenTime = CursorUtil.getColumnIndexOrThrow(cursor, "hiddenTime");
    final int cursorIndexOfPublishedTime = CursorUtil.getColumnIndexOrThrow(cursor, "publishedTime");
    final int cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(cursor, "fullName");
    // Presized to the slice's row count so the list does not grow while filling. For an empty
    // slice it stays empty and the loop never runs.
    ArrayList arrayList = new ArrayList(cursor.getCount());
    // Reads forward from the cursor's current position, one row per pass, until moveToNext returns
    // false after the last row.
    while (cursor.moveToNext()) {
      final PagedPostDb item;
      final int _tmpId;
      // id has no isNull check and goes straight into a primitive int. Every other column except
      // fullName is tested for NULL first.
      _tmpId = cursor.getInt(cursorIndexOfId);
      final Boolean _tmpAnonymous;
      final Integer _tmp;
      // The primitive getters cannot return null, so each nullable column is tested with isNull
      // before reading. That keeps a missing value as null rather than a number such as 0.
      if (cursor.isNull(cursorIndexOfAnonymous)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(cursorIndexOfAnonymous);
      }
      // Booleans are stored as integers and decoded three ways: NULL gives null, 0 gives false,
      // any other value gives true. For example, a stored 1 or 5 becomes true and a stored 0
      // becomes false. The same rule holds for every Boolean column below.
      _tmpAnonymous = _tmp == null ? null : _tmp != 0;
      final Integer _tmpAuthorId;
      if (cursor.isNull(cursorIndexOfAuthorId)) {
        _tmpAuthorId = null;
      } else {
        _tmpAuthorId = cursor.getInt(cursorIndexOfAuthorId);
      }
      final Boolean _tmpIsAuthorLocked;
      final Integer _tmp_2;
      if (cursor.isNull(cursorIndexOfIsAuthorLocked)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getInt(cursorIndexOfIsAuthorLocked);
      }
      _tmpIsAuthorLocked = _tmp_2 == null ? null : _tmp_2 != 0;
      final Boolean _tmpBookmarked;
      final Integer _tmp_4;
      if (cursor.isNull(cursorIndexOfBookmarked)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getInt(cursorIndexOfBookmarked);
      }
      _tmpBookmarked = _tmp_4 == null ? null : _tmp_4 != 0;
      // Counts and times are read as 64-bit long, while ids and image sizes are read as 32-bit
      // int. The boxed Long and Integer carry NULL through as null.
      final Long _tmpCommentCount;
      if (cursor.isNull(cursorIndexOfCommentCount)) {
        _tmpCommentCount = null;
      } else {
        _tmpCommentCount = cursor.getLong(cursorIndexOfCommentCount);
      }
      final PostContentType _tmpContentType;
      final String _tmp_6;
      if (cursor.isNull(cursorIndexOfContentType)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getString(cursorIndexOfContentType);
      }
      // The stored text, or null for a NULL column, is handed to the converter as is. What null or
      // an unknown name becomes is decided there, not here.
      _tmpContentType = PostConverters.toPostContentType(_tmp_6);
      final Long _tmpCreated;
      if (cursor.isNull(cursorIndexOfCreated)) {
        _tmpCreated = null;
      } else {
        _tmpCreated = cursor.getLong(cursorIndexOfCreated);
      }
      final Boolean _tmpDeleted;
      final Integer _tmp_7;
      if (cursor.isNull(cursorIndexOfDeleted)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = cursor.getInt(cursorIndexOfDeleted);
      }
      _tmpDeleted = _tmp_7 == null ? null : _tmp_7 != 0;
      final String _tmpDescription;
      if (cursor.isNull(cursorIndexOfDescription)) {
        _tmpDescription = null;
      } else {
        _tmpDescription = cursor.getString(cursorIndexOfDescription);
      }
      final String _tmpFirstName;
      if (cursor.isNull(cursorIndexOfFirstName)) {
        _tmpFirstName = null;
      } else {
        _tmpFirstName = cursor.getString(cursorIndexOfFirstName);
      }
      final String _tmpImageUuid;
      if (cursor.isNull(cursorIndexOfImageUUID)) {
        _tmpImageUuid = null;
      } else {
        _tmpImageUuid = cursor.getString(cursorIndexOfImageUUID);
      }
      final List _tmpImages;
      final String _tmp_9;
      if (cursor.isNull(cursorIndexOfImages)) {
        _tmp_9 = null;
      } else {
        _tmp_9 = cursor.getString(cursorIndexOfImages);
      }
      // images, attachments and userRole each keep a whole list in one text column, and each is
      // decoded by its own converter. A NULL column passes null to the converter, and its result
      // is stored unchanged.
      _tmpImages = ImageWithMultipleUuidsConverter.fromStringList(_tmp_9);
      final List _tmpAttachments;
      final String _tmp_10;
      if (cursor.isNull(cursorIndexOfAttachments)) {
        _tmp_10 = null;
      } else {
        _tmp_10 = cursor.getString(cursorIndexOfAttachments);
      }
      _tmpAttachments = AttachmentMetadataConverter.fromStringList(_tmp_10);
      final Boolean _tmpInteresting;
      final Integer _tmp_11;
      if (cursor.isNull(cursorIndexOfInteresting)) {
        _tmp_11 = null;
      } else {
        _tmp_11 = cursor.getInt(cursorIndexOfInteresting);
      }
      _tmpInteresting = _tmp_11 == null ? null : _tmp_11 != 0;
      final String _tmpLastName;
      if (cursor.isNull(cursorIndexOfLastName)) {
        _tmpLastName = null;
      } else {
        _tmpLastName = cursor.getString(cursorIndexOfLastName);
      }
      final Long _tmpPublished;
      if (cursor.isNull(cursorIndexOfPublished)) {
        _tmpPublished = null;
      } else {
        _tmpPublished = cursor.getLong(cursorIndexOfPublished);
      }
      final Boolean _tmpRead;
      final Integer _tmp_13;
      if (cursor.isNull(cursorIndexOfRead)) {
        _tmp_13 = null;
      } else {
        _tmp_13 = cursor.getInt(cursorIndexOfRead);
      }
      _tmpRead = _tmp_13 == null ? null : _tmp_13 != 0;
      final Integer _tmpSpaceId;
      if (cursor.isNull(cursorIndexOfSpaceId)) {
        _tmpSpaceId = null;
      } else {
        _tmpSpaceId = cursor.getInt(cursorIndexOfSpaceId);
      }
      final String _tmpRoomName;
      if (cursor.isNull(cursorIndexOfRoomName)) {
        _tmpRoomName = null;
      } else {
        _tmpRoomName = cursor.getString(cursorIndexOfRoomName);
      }
      final PostStateType _tmpState;
      final String _tmp_15;
      if (cursor.isNull(cursorIndexOfState)) {
        _tmp_15 = null;
      } else {
        _tmp_15 = cursor.getString(cursorIndexOfState);
      }
      // The state text takes the same path as the content type; this method only forwards it to
      // the converter.
      _tmpState = PostConverters.toPostStateType(_tmp_15);
      final Boolean _tmpStopped;
      final Integer _tmp_16;
      if (cursor.isNull(cursorIndexOfStopped)) {
        _tmp_16 = null;
      } else {
        _tmp_16 = cursor.getInt(cursorIndexOfStopped);
      }
      _tmpStopped = _tmp_16 == null ? null : _tmp_16 != 0;
      final Long _tmpSupportCount;
      if (cursor.isNull(cursorIndexOfSupportCount)) {
        _tmpSupportCount = null;
      } else {
        _tmpSupportCount = cursor.getLong(cursorIndexOfSupportCount);
      }
      // supportTopAvatarUuids has no converter, unlike the list columns, so it reaches PagedPostDb
      // exactly as stored.
      final String _tmpSupportTopAvatarUuids;
      if (cursor.isNull(cursorIndexOfSupportTopAvatarUuids)) {
        _tmpSupportTopAvatarUuids = null;
      } else {
        _tmpSupportTopAvatarUuids = cursor.getString(cursorIndexOfSupportTopAvatarUuids);
      }
      final Boolean _tmpSupported;
      final Integer _tmp_18;
      if (cursor.isNull(cursorIndexOfSupported)) {
        _tmp_18 = null;
      } else {
        _tmp_18 = cursor.getInt(cursorIndexOfSupported);
      }
      _tmpSupported = _tmp_18 == null ? null : _tmp_18 != 0;
      final String _tmpUserAvatarUUID;
      if (cursor.isNull(cursorIndexOfUserAvatarUUID)) {
        _tmpUserAvatarUUID = null;
      } else {
        _tmpUserAvatarUUID = cursor.getString(cursorIndexOfUserAvatarUUID);
      }
      final Boolean _tmpUserDeleted;
      final Integer _tmp_20;
      if (cursor.isNull(cursorIndexOfUserDeleted)) {
        _tmp_20 = null;
      } else {
        _tmp_20 = cursor.getInt(cursorIndexOfUserDeleted);
      }
      _tmpUserDeleted = _tmp_20 == null ? null : _tmp_20 != 0;
      final String _tmpUserOccupation;
      if (cursor.isNull(cursorIndexOfUserOccupation)) {
        _tmpUserOccupation = null;
      } else {
        _tmpUserOccupation = cursor.getString(cursorIndexOfUserOccupation);
      }
      final List _tmpUserRole;
      final String _tmp_22;
      if (cursor.isNull(cursorIndexOfUserRole)) {
        _tmp_22 = null;
      } else {
        _tmp_22 = cursor.getString(cursorIndexOfUserRole);
      }
      _tmpUserRole = UserOrganizationRoleListConverter.fromStringList(_tmp_22);
      final Boolean _tmpWorthKnowing;
      final Integer _tmp_23;
      if (cursor.isNull(cursorIndexOfWorthKnowing)) {
        _tmp_23 = null;
      } else {
        _tmp_23 = cursor.getInt(cursorIndexOfWorthKnowing);
      }
      _tmpWorthKnowing = _tmp_23 == null ? null : _tmp_23 != 0;
      final Integer _tmpCompanyId;
      if (cursor.isNull(cursorIndexOfCompanyId)) {
        _tmpCompanyId = null;
      } else {
        _tmpCompanyId = cursor.getInt(cursorIndexOfCompanyId);
      }
      final Boolean _tmpShowLinkPreview;
      final Integer _tmp_25;
      if (cursor.isNull(cursorIndexOfShowLinkPreview)) {
        _tmp_25 = null;
      } else {
        _tmp_25 = cursor.getInt(cursorIndexOfShowLinkPreview);
      }
      _tmpShowLinkPreview = _tmp_25 == null ? null : _tmp_25 != 0;
      // Width and height come from separate nullable columns, so a row can carry one of them while
      // the other stays null.
      final Integer _tmpMediaWidth;
      if (cursor.isNull(cursorIndexOfMediaWidth)) {
        _tmpMediaWidth = null;
      } else {
        _tmpMediaWidth = cursor.getInt(cursorIndexOfMediaWidth);
      }
      final Integer _tmpMediaHeight;
      if (cursor.isNull(cursorIndexOfMediaHeight)) {
        _tmpMediaHeight = null;
      } else {
        _tmpMediaHeight = cursor.getInt(cursorIndexOfMediaHeight);
      }
      final Long _tmpEditedTime;
      if (cursor.isNull(cursorIndexOfEditedTime)) {
        _tmpEditedTime = null;
      } else {
        _tmpEditedTime = cursor.getLong(cursorIndexOfEditedTime);
      }
      final Long _tmpDeletedTime;
      if (cursor.isNull(cursorIndexOfDeletedTime)) {
        _tmpDeletedTime = null;
      } else {
        _tmpDeletedTime = cursor.getLong(cursorIndexOfDeletedTime);
      }
      final Long _tmpHiddenTime;
      if (cursor.isNull(cursorIndexOfHiddenTime)) {
        _tmpHiddenTime = null;
      } else {
        _tmpHiddenTime = cursor.getLong(cursorIndexOfHiddenTime);
      }
      final Long _tmpPublishedTime;
      if (cursor.isNull(cursorIndexOfPublishedTime)) {
        _tmpPublishedTime = null;
      } else {
        _tmpPublishedTime = cursor.getLong(cursorIndexOfPublishedTime);
      }
      final String _tmpFullName;
      // fullName has no isNull check. For a NULL column, the value is whatever the cursor's
      // getString returns.
      _tmpFullName = cursor.getString(cursorIndexOfFullName);
      // Arguments match PagedPostDb's constructor by position, in the order the columns were read.
      // Many neighbours share a type, such as the runs of Boolean, Long and String values, so
      // swapping two of them still compiles and silently stores values in the wrong fields.
      item = new PagedPostDb(_tmpId, _tmpAnonymous, _tmpAuthorId, _tmpIsAuthorLocked, _tmpBookmarked, _tmpCommentCount, _tmpContentType, _tmpCreated, _tmpDeleted, _tmpDescription, _tmpFirstName, _tmpImageUuid, _tmpImages, _tmpAttachments, _tmpInteresting, _tmpLastName, _tmpPublished, _tmpRead, _tmpSpaceId, _tmpRoomName, _tmpState, _tmpStopped, _tmpSupportCount, _tmpSupportTopAvatarUuids, _tmpSupported, _tmpUserAvatarUUID, _tmpUserDeleted, _tmpUserOccupation, _tmpUserRole, _tmpWorthKnowing, _tmpCompanyId, _tmpShowLinkPreview, _tmpMediaWidth, _tmpMediaHeight, _tmpEditedTime, _tmpDeletedTime, _tmpHiddenTime, _tmpPublishedTime, _tmpFullName);
      // Items are appended in cursor order, so the page keeps whatever ordering the query
      // produces.
      arrayList.add(item);
    }
    // The cursor is left open here, so closing it falls to the code that passed it in. The raw
    // list holds only PagedPostDb items.
    return arrayList;
  }
}
