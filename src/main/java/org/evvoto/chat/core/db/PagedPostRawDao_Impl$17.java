/*
 * Runs one prepared Room query against the database held by the owning PagedPostRawDao_Impl and
 * turns each result row into a PagedPostDb, returned as a list. Column positions are looked up
 * once by name before the row loop. Each row's values are then read with SQL NULL kept as Java
 * null, and integer flags become Boolean. The text columns for content type, state, images,
 * attachments and roles go through converters. The cursor is closed at the end of every call, but
 * the query is released only in finalize, so call can run any number of times while this object is
 * reachable.
 */
package org.evvoto.chat.core.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.evvoto.chat.core.domain.AttachmentMetadata;
import org.evvoto.chat.core.domain.ImageWithMultipleUuids;
import org.evvoto.chat.core.domain.PostContentType;
import org.evvoto.chat.core.domain.PostStateType;
import org.evvoto.chat.core.domain.UserOrganizationRole;

/**
 * Wrapping the query in a Callable lets a caller decide where and when it runs and receive the
 * decoded list as the result.
 */
class PagedPostRawDao_Impl$17 implements Callable<List<PagedPostDb>> {
  /**
   * Owning DAO; it supplies the database in __db and the converter instances used for each row.
   * This object reads it but does not manage it.
   */
  public final PagedPostRawDao_Impl dao;

  /**
   * Prepared statement with its bound arguments; this object holds it for its whole life and gives
   * it back only in finalize.
   */
  public final RoomSQLiteQuery query;

  public PagedPostRawDao_Impl$17(PagedPostRawDao_Impl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final List<PagedPostDb> call() {
    ArrayList<PagedPostDb> arrayList;
    // Passing false asks DBUtil not to copy the cursor into memory first, and null means no
    // cancellation signal is attached, so the read cannot be cancelled part way.
    Cursor cursor = DBUtil.query(this.dao.__db, this.query, false, null);
    try {
      // Indexes are resolved by name before any row is read, so the column order in the query's
      // SQL does not matter; if any of these names is absent from the result,
      // getColumnIndexOrThrow throws and no rows are built.
      int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int anonymousColumn = CursorUtil.getColumnIndexOrThrow(cursor, "anonymous");
      int authorIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "authorId");
      int isAuthorLockedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isAuthorLocked");
      int bookmarkedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bookmarked");
      int commentCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "commentCount");
      int contentTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
      int createdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "created");
      int deletedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
      int descriptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "description");
      int firstNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
      int imageUuidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "imageUUID");
      int imagesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "images");
      int attachmentsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "attachments");
      int interestingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "interesting");
      int lastNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
      int publishedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "published");
      int readColumn = CursorUtil.getColumnIndexOrThrow(cursor, "read");
      int spaceIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "spaceId");
      int roomNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "roomName");
      int stateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "state");
      int stoppedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stopped");
      int supportCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "supportCount");
      int supportTopAvatarUuidsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "supportTopAvatarUuids");
      int supportedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "supported");
      int userAvatarUuidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userAvatarUUID");
      int userDeletedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userDeleted");
      int userOccupationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userOccupation");
      int userRoleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userRole");
      int worthKnowingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "worthKnowing");
      int companyIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "companyId");
      int showLinkPreviewColumn = CursorUtil.getColumnIndexOrThrow(cursor, "showLinkPreview");
      int imageWidthColumn = CursorUtil.getColumnIndexOrThrow(cursor, "imageWidth");
      int imageHeightColumn = CursorUtil.getColumnIndexOrThrow(cursor, "imageHeight");
      int editedTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "editedTime");
      int deletedTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "deletedTime");
      int hiddenTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hiddenTime");
      int publishedTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "publishedTime");
      int fullNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "fullName");
      // Presized to the row count so appending never has to grow the backing array.
      arrayList = new ArrayList<>(cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once in query order
      // and returns false after the last.
      while (cursor.moveToNext()) {
        // id is read straight into a primitive int with no isNull check, unlike the nullable
        // fields that follow.
        int id = cursor.getInt(idColumn);
        // Flags are stored as integers and read in two steps: NULL stays null, 0 becomes false and
        // any other value becomes true, so a stored 2 or -1 both read as true. The same pattern
        // repeats for every Boolean below.
        Integer anonymousValue = cursor.isNull(anonymousColumn) ? null : cursor.getInt(anonymousColumn);
        Boolean anonymous = anonymousValue == null ? null : anonymousValue.intValue() != 0;
        Integer authorId = cursor.isNull(authorIdColumn) ? null : cursor.getInt(authorIdColumn);
        Integer isAuthorLockedValue = cursor.isNull(isAuthorLockedColumn) ? null : cursor.getInt(isAuthorLockedColumn);
        Boolean isAuthorLocked = isAuthorLockedValue == null ? null : isAuthorLockedValue.intValue() != 0;
        Integer bookmarkedValue = cursor.isNull(bookmarkedColumn) ? null : cursor.getInt(bookmarkedColumn);
        Boolean bookmarked = bookmarkedValue == null ? null : bookmarkedValue.intValue() != 0;
        // Counts and timestamps are read with getLong, so values beyond the int range survive;
        // NULL stays null.
        Long commentCount = cursor.isNull(commentCountColumn) ? null : cursor.getLong(commentCountColumn);
        String contentTypeValue = cursor.isNull(contentTypeColumn) ? null : cursor.getString(contentTypeColumn);
        // The content-type text, which may be null, goes through the DAO's converter instance, and
        // that converter alone decides what a null or unknown value maps to.
        PostContentType contentType = this.dao.postConverters.toPostContentType(contentTypeValue);
        Long created = cursor.isNull(createdColumn) ? null : cursor.getLong(createdColumn);
        Integer deletedValue = cursor.isNull(deletedColumn) ? null : cursor.getInt(deletedColumn);
        Boolean deleted = deletedValue == null ? null : deletedValue.intValue() != 0;
        String description = cursor.isNull(descriptionColumn) ? null : cursor.getString(descriptionColumn);
        String firstName = cursor.isNull(firstNameColumn) ? null : cursor.getString(firstNameColumn);
        String imageUuid = cursor.isNull(imageUuidColumn) ? null : cursor.getString(imageUuidColumn);
        String imagesValue = cursor.isNull(imagesColumn) ? null : cursor.getString(imagesColumn);
        // The images, attachments and userRole columns each hold one text value that the matching
        // converter on the DAO decodes into a list, so their stored format is whatever those
        // converters read.
        List<ImageWithMultipleUuids> images = this.dao.imageUuidsConverter.fromStringList(imagesValue);
        String attachmentsValue = cursor.isNull(attachmentsColumn) ? null : cursor.getString(attachmentsColumn);
        List<AttachmentMetadata> attachments = this.dao.attachmentMetadataConverter.fromStringList(attachmentsValue);
        Integer interestingValue = cursor.isNull(interestingColumn) ? null : cursor.getInt(interestingColumn);
        Boolean interesting = interestingValue == null ? null : interestingValue.intValue() != 0;
        String lastName = cursor.isNull(lastNameColumn) ? null : cursor.getString(lastNameColumn);
        Long published = cursor.isNull(publishedColumn) ? null : cursor.getLong(publishedColumn);
        Integer readValue = cursor.isNull(readColumn) ? null : cursor.getInt(readColumn);
        Boolean read = readValue == null ? null : readValue.intValue() != 0;
        Integer spaceId = cursor.isNull(spaceIdColumn) ? null : cursor.getInt(spaceIdColumn);
        String roomName = cursor.isNull(roomNameColumn) ? null : cursor.getString(roomNameColumn);
        // Unlike contentType, state is converted through a static method on PostConverters rather
        // than through an instance held by the DAO.
        PostStateType state = PostConverters.toPostStateType(
            cursor.isNull(stateColumn) ? null : cursor.getString(stateColumn));
        Integer stoppedValue = cursor.isNull(stoppedColumn) ? null : cursor.getInt(stoppedColumn);
        Boolean stopped = stoppedValue == null ? null : stoppedValue.intValue() != 0;
        Long supportCount = cursor.isNull(supportCountColumn) ? null : cursor.getLong(supportCountColumn);
        // supportTopAvatarUuids stays as the raw stored text; no converter is applied to it here.
        String supportTopAvatarUuids = cursor.isNull(supportTopAvatarUuidsColumn) ? null : cursor.getString(supportTopAvatarUuidsColumn);
        Integer supportedValue = cursor.isNull(supportedColumn) ? null : cursor.getInt(supportedColumn);
        Boolean supported = supportedValue == null ? null : supportedValue.intValue() != 0;
        String userAvatarUuid = cursor.isNull(userAvatarUuidColumn) ? null : cursor.getString(userAvatarUuidColumn);
        Integer userDeletedValue = cursor.isNull(userDeletedColumn) ? null : cursor.getInt(userDeletedColumn);
        Boolean userDeleted = userDeletedValue == null ? null : userDeletedValue.intValue() != 0;
        String userOccupation = cursor.isNull(userOccupationColumn) ? null : cursor.getString(userOccupationColumn);
        String userRoleValue = cursor.isNull(userRoleColumn) ? null : cursor.getString(userRoleColumn);
        List<UserOrganizationRole> userRoles = this.dao.userOrganizationRoleListConverter.fromStringList(userRoleValue);
        Integer worthKnowingValue = cursor.isNull(worthKnowingColumn) ? null : cursor.getInt(worthKnowingColumn);
        Boolean worthKnowing = worthKnowingValue == null ? null : worthKnowingValue.intValue() != 0;
        Integer companyId = cursor.isNull(companyIdColumn) ? null : cursor.getInt(companyIdColumn);
        Integer showLinkPreviewValue = cursor.isNull(showLinkPreviewColumn) ? null : cursor.getInt(showLinkPreviewColumn);
        Boolean showLinkPreview = showLinkPreviewValue == null ? null : showLinkPreviewValue.intValue() != 0;
        Integer imageWidth = cursor.isNull(imageWidthColumn) ? null : cursor.getInt(imageWidthColumn);
        Integer imageHeight = cursor.isNull(imageHeightColumn) ? null : cursor.getInt(imageHeightColumn);
        Long editedTime = cursor.isNull(editedTimeColumn) ? null : cursor.getLong(editedTimeColumn);
        Long deletedTime = cursor.isNull(deletedTimeColumn) ? null : cursor.getLong(deletedTimeColumn);
        Long hiddenTime = cursor.isNull(hiddenTimeColumn) ? null : cursor.getLong(hiddenTimeColumn);
        Long publishedTime = cursor.isNull(publishedTimeColumn) ? null : cursor.getLong(publishedTimeColumn);
        // fullName is passed on exactly as getString returns it, without the isNull check the
        // other columns get.
        String fullName = cursor.getString(fullNameColumn);
        // Arguments are positional and follow the order of the column lookups above. Many
        // neighbours share the type Boolean, Long or String, so swapping two of them would still
        // compile but silently mix up fields.
        arrayList.add(new PagedPostDb(id, anonymous, authorId, isAuthorLocked, bookmarked, commentCount,
            contentType, created, deleted, description, firstName, imageUuid, images, attachments,
            interesting, lastName, published, read, spaceId, roomName, state, stopped, supportCount,
            supportTopAvatarUuids, supported, userAvatarUuid, userDeleted, userOccupation, userRoles,
            worthKnowing, companyId, showLinkPreview, imageWidth, imageHeight, editedTime, deletedTime,
            hiddenTime, publishedTime, fullName));
      }
    } finally {
      // Closing in finally frees the cursor whether the loop finishes or a lookup or converter
      // throws; the query itself stays usable for the next call.
      cursor.close();
    }
    // arrayList is declared before the try so it can be returned here; it is always assigned by
    // this point, because any exception skips this line.
    return arrayList;
  }

  /**
   * The query is given back only when the garbage collector finalizes this object, which ties the
   * statement's lifetime to this callable rather than to a single call.
   */
  @Override
  public final void finalize() {
    this.query.release();
  }
}
