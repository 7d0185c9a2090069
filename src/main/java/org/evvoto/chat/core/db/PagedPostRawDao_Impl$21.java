/*
 * Turns each page of rows fetched by Room's limit/offset paging into PagedPostDb objects. The base
 * LimitOffsetPagingSource runs the page query and passes the resulting cursor to convertRows.
 * convertRows resolves all 39 column indexes once, then walks the rows and builds one PagedPostDb
 * per row. Integer flag columns become nullable Booleans. The content type, state, images,
 * attachments and user role columns are passed as strings to converters held by the owning dao, so
 * the dao must be set before any page is converted.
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

import org.evvoto.chat.core.domain.PostContentType;
import org.evvoto.chat.core.domain.PostStateType;

/**
 * The table names given to the constructor are the ones whose changes the base class and the
 * observer react to. Rows must expose every column convertRows asks for, or a page load fails.
 */
class PagedPostRawDao_Impl$21 extends LimitOffsetPagingSource<PagedPostDb> {
    /**
     * convertRows reads the dao's converters for every row, so this reference has to be non-null
     * by the time the first page loads.
     */
    public final PagedPostRawDao_Impl dao;
    /**
     * Holds what observeEarly returns for as long as this paging source is alive.
     */
    private final ThreadSafeInvalidationObserver observer;

    /**
     * super must run first, as Java requires. The dao is stored before observeEarly receives
     * `this`, so the dao field is already set when that call runs.
     */
    public PagedPostRawDao_Impl$21(PagedPostRawDao_Impl pagedPostRawDao_Impl, RoomSQLiteQuery roomSQLiteQuery, RoomDatabase roomDatabase, String... strArr) {
        super(roomSQLiteQuery, roomDatabase, strArr);
        dao = pagedPostRawDao_Impl;
        // Watches the tables from now on, as the room's feed does (PagedPostPagingSource).
        observer = PagedPostPagingSource.observeEarly(this, roomDatabase, strArr);
    }

    /**
     * Room calls this with the cursor for one page. It returns a new list in cursor order.
     */
    @Override
    public final ArrayList<PagedPostDb> convertRows(Cursor cursor) {
        // Every lookup happens before the loop, so a column that is absent from the query throws
        // before any row is read, and each row afterwards uses plain int indexes.
        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int anonymousIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anonymous");
        int authorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "authorId");
        int isAuthorLockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAuthorLocked");
        int bookmarkedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bookmarked");
        int commentCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "commentCount");
        int contentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
        int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
        int deletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
        int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
        int imageUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUUID");
        int imagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "images");
        int attachmentsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachments");
        int interestingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "interesting");
        int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
        int publishedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "published");
        int readIndex = CursorUtil.getColumnIndexOrThrow(cursor, "read");
        int spaceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "spaceId");
        int roomNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "roomName");
        int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
        int stoppedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stopped");
        int supportCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "supportCount");
        int supportTopAvatarUuidsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "supportTopAvatarUuids");
        int supportedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "supported");
        int userAvatarUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userAvatarUUID");
        int userDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userDeleted");
        int userOccupationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userOccupation");
        int userRoleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userRole");
        int worthKnowingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "worthKnowing");
        int companyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "companyId");
        int showLinkPreviewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "showLinkPreview");
        int imageWidthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageWidth");
        int imageHeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageHeight");
        int editedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "editedTime");
        int deletedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deletedTime");
        int hiddenTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hiddenTime");
        int publishedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "publishedTime");
        int fullNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fullName");
        // Sizing the list to the cursor's row count avoids regrowth. For example, a page of 20
        // rows starts with capacity 20. An empty cursor gives an empty list, not null.
        ArrayList<PagedPostDb> arrayList = new ArrayList<>(cursor.getCount());
        // moveToNext starts from the cursor's current position. On a fresh cursor that is before
        // the first row, so every row is visited once, in query order.
        while (cursor.moveToNext()) {
            // id is read as a plain int with no isNull check, unlike the nullable columns that
            // follow.
            int id = cursor.getInt(idIndex);
            Integer anonymousInt;
            // Each flag column follows this pattern. SQL NULL stays null, and any stored integer
            // maps through "!= 0", so 0 gives FALSE and both 1 and 2 give TRUE.
            if (cursor.isNull(anonymousIndex)) {
                anonymousInt = null;
            } else {
                anonymousInt = cursor.getInt(anonymousIndex);
            }
            // This is declared inside the loop, so it starts false again for every row and only
            // the showLinkPreview branch further down can set it.
            boolean linkPreviewShown = false;
            Boolean anonymous = anonymousInt == null ? null : Boolean.valueOf(anonymousInt.intValue() != 0);
            Integer authorId = cursor.isNull(authorIdIndex) ? null : Integer.valueOf(cursor.getInt(authorIdIndex));
            Integer isAuthorLockedInt;
            if (cursor.isNull(isAuthorLockedIndex)) {
                isAuthorLockedInt = null;
            } else {
                isAuthorLockedInt = cursor.getInt(isAuthorLockedIndex);
            }
            Boolean isAuthorLocked = isAuthorLockedInt == null ? null : Boolean.valueOf(isAuthorLockedInt.intValue() != 0);
            Integer bookmarkedInt;
            if (cursor.isNull(bookmarkedIndex)) {
                bookmarkedInt = null;
            } else {
                bookmarkedInt = cursor.getInt(bookmarkedIndex);
            }
            Boolean bookmarked = bookmarkedInt == null ? null : Boolean.valueOf(bookmarkedInt.intValue() != 0);
            // Counts and timestamps are read as 64-bit longs and boxed, so a NULL column gives
            // null rather than 0.
            Long commentCount = cursor.isNull(commentCountIndex) ? null : Long.valueOf(cursor.getLong(commentCountIndex));
            String contentTypeValue;
            if (cursor.isNull(contentTypeIndex)) {
                contentTypeValue = null;
            } else {
                contentTypeValue = cursor.getString(contentTypeIndex);
            }
            // The dao is copied into a local once per row, and that local reaches the converters
            // below.
            PagedPostRawDao_Impl dao = this.dao;
            // The raw text, or null when the column is NULL, is handed to the dao's converter as
            // is. Whatever it returns for that value becomes the row's content type.
            PostContentType contentType = dao.postConverters.toPostContentType(contentTypeValue);
            Long created = cursor.isNull(createdIndex) ? null : Long.valueOf(cursor.getLong(createdIndex));
            Integer deletedInt;
            if (cursor.isNull(deletedIndex)) {
                deletedInt = null;
            } else {
                deletedInt = cursor.getInt(deletedIndex);
            }
            Boolean deleted = deletedInt == null ? null : Boolean.valueOf(deletedInt.intValue() != 0);
            String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
            String firstName = cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex);
            String imageUuid = cursor.isNull(imageUuidIndex) ? null : cursor.getString(imageUuidIndex);
            String imagesValue;
            if (cursor.isNull(imagesIndex)) {
                imagesValue = null;
            } else {
                imagesValue = cursor.getString(imagesIndex);
            }
            // The images column is stored as one string, and the converter builds the list from
            // it. A NULL column is passed through as null.
            List images = dao.imageUuidsConverter.fromStringList(imagesValue);
            String attachmentsValue;
            if (cursor.isNull(attachmentsIndex)) {
                attachmentsValue = null;
            } else {
                attachmentsValue = cursor.getString(attachmentsIndex);
            }
            // Attachments use their own converter on the same single-string layout.
            List attachments = dao.attachmentMetadataConverter.fromStringList(attachmentsValue);
            Integer interestingInt;
            if (cursor.isNull(interestingIndex)) {
                interestingInt = null;
            } else {
                interestingInt = cursor.getInt(interestingIndex);
            }
            Boolean interesting;
            if (interestingInt == null) {
                interesting = null;
            } else {
                interesting = interestingInt.intValue() != 0;
            }
            String lastName;
            if (cursor.isNull(lastNameIndex)) {
                lastName = null;
            } else {
                lastName = cursor.getString(lastNameIndex);
            }
            Long published;
            if (cursor.isNull(publishedIndex)) {
                published = null;
            } else {
                published = cursor.getLong(publishedIndex);
            }
            Integer readInt;
            if (cursor.isNull(readIndex)) {
                readInt = null;
            } else {
                readInt = cursor.getInt(readIndex);
            }
            Boolean read;
            if (readInt == null) {
                read = null;
            } else {
                read = readInt.intValue() != 0;
            }
            Integer spaceId;
            if (cursor.isNull(spaceIdIndex)) {
                spaceId = null;
            } else {
                spaceId = cursor.getInt(spaceIdIndex);
            }
            String roomName;
            if (cursor.isNull(roomNameIndex)) {
                roomName = null;
            } else {
                roomName = cursor.getString(roomNameIndex);
            }
            String stateValue;
            if (cursor.isNull(stateIndex)) {
                stateValue = null;
            } else {
                stateValue = cursor.getString(stateIndex);
            }
            // State text goes through the same post converter object as the content type, using
            // its state method.
            PostStateType state = dao.postConverters.toPostStateType(stateValue);
            Integer stoppedInt;
            if (cursor.isNull(stoppedIndex)) {
                stoppedInt = null;
            } else {
                stoppedInt = cursor.getInt(stoppedIndex);
            }
            Boolean stopped;
            if (stoppedInt == null) {
                stopped = null;
            } else {
                stopped = stoppedInt.intValue() != 0;
            }
            Long supportCount;
            if (cursor.isNull(supportCountIndex)) {
                supportCount = null;
            } else {
                supportCount = cursor.getLong(supportCountIndex);
            }
            String supportTopAvatarUuids;
            if (cursor.isNull(supportTopAvatarUuidsIndex)) {
                supportTopAvatarUuids = null;
            } else {
                supportTopAvatarUuids = cursor.getString(supportTopAvatarUuidsIndex);
            }
            Integer supportedInt;
            if (cursor.isNull(supportedIndex)) {
                supportedInt = null;
            } else {
                supportedInt = cursor.getInt(supportedIndex);
            }
            Boolean supported;
            if (supportedInt == null) {
                supported = null;
            } else {
                supported = supportedInt.intValue() != 0;
            }
            String userAvatarUuid;
            if (cursor.isNull(userAvatarUuidIndex)) {
                userAvatarUuid = null;
            } else {
                userAvatarUuid = cursor.getString(userAvatarUuidIndex);
            }
            Integer userDeletedInt;
            if (cursor.isNull(userDeletedIndex)) {
                userDeletedInt = null;
            } else {
                userDeletedInt = cursor.getInt(userDeletedIndex);
            }
            Boolean userDeleted;
            if (userDeletedInt == null) {
                userDeleted = null;
            } else {
                userDeleted = userDeletedInt.intValue() != 0;
            }
            String userOccupation;
            if (cursor.isNull(userOccupationIndex)) {
                userOccupation = null;
            } else {
                userOccupation = cursor.getString(userOccupationIndex);
            }
            String userRoleValue = cursor.isNull(userRoleIndex) ? null : cursor.getString(userRoleIndex);
            // The userRole column holds a string that this converter turns into a list of roles.
            List userRoles = dao.userOrganizationRoleListConverter.fromStringList(userRoleValue);
            Integer worthKnowingInt;
            if (cursor.isNull(worthKnowingIndex)) {
                worthKnowingInt = null;
            } else {
                worthKnowingInt = cursor.getInt(worthKnowingIndex);
            }
            Boolean worthKnowing;
            if (worthKnowingInt == null) {
                worthKnowing = null;
            } else {
                worthKnowing = worthKnowingInt.intValue() != 0;
            }
            Integer companyId;
            if (cursor.isNull(companyIdIndex)) {
                companyId = null;
            } else {
                companyId = cursor.getInt(companyIdIndex);
            }
            Integer showLinkPreviewInt;
            if (cursor.isNull(showLinkPreviewIndex)) {
                showLinkPreviewInt = null;
            } else {
                showLinkPreviewInt = cursor.getInt(showLinkPreviewIndex);
            }
            Boolean showLinkPreview;
            // A NULL column stays null. Otherwise the per-row flag is set to true only for a
            // nonzero value, so 0 yields FALSE and 1 yields TRUE, the same result as the other
            // flags.
            if (showLinkPreviewInt == null) {
                showLinkPreview = null;
            } else {
                if (showLinkPreviewInt.intValue() != 0) {
                    linkPreviewShown = true;
                }
                showLinkPreview = linkPreviewShown;
            }
            Integer imageWidth;
            if (cursor.isNull(imageWidthIndex)) {
                imageWidth = null;
            } else {
                imageWidth = cursor.getInt(imageWidthIndex);
            }
            Integer imageHeight;
            if (cursor.isNull(imageHeightIndex)) {
                imageHeight = null;
            } else {
                imageHeight = cursor.getInt(imageHeightIndex);
            }
            Long editedTime;
            if (cursor.isNull(editedTimeIndex)) {
                editedTime = null;
            } else {
                editedTime = cursor.getLong(editedTimeIndex);
            }
            Long deletedTime;
            if (cursor.isNull(deletedTimeIndex)) {
                deletedTime = null;
            } else {
                deletedTime = cursor.getLong(deletedTimeIndex);
            }
            Long hiddenTime;
            if (cursor.isNull(hiddenTimeIndex)) {
                hiddenTime = null;
            } else {
                hiddenTime = cursor.getLong(hiddenTimeIndex);
            }
            Long publishedTime;
            if (cursor.isNull(publishedTimeIndex)) {
                publishedTime = null;
            } else {
                publishedTime = cursor.getLong(publishedTimeIndex);
            }
            // fullName is read without a null check
            String fullName = cursor.getString(fullNameIndex);
            // Arguments are positional and many neighbours share a type, such as runs of Booleans
            // and Longs. Swapping two of them still compiles, so the order must track the
            // PagedPostDb constructor exactly.
            arrayList.add(new PagedPostDb(id, anonymous, authorId, isAuthorLocked, bookmarked, commentCount, contentType, created, deleted, description, firstName, imageUuid, images, attachments, interesting, lastName, published, read,
                    spaceId, roomName, state, stopped, supportCount, supportTopAvatarUuids, supported, userAvatarUuid, userDeleted, userOccupation, userRoles, worthKnowing, companyId, showLinkPreview, imageWidth, imageHeight,
                    editedTime, deletedTime, hiddenTime, publishedTime, fullName));
        }
        // The list holds one entry per row visited, with nothing filtered out.
        return arrayList;
    }
}
