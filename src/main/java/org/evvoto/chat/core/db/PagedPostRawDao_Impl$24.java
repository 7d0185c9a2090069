/*
 * Maps each row of a paged post query to a PagedPostDb so Room's LimitOffsetPagingSource can serve
 * post pages by limit and offset. For every page the base class runs the query and calls
 * convertRows with the resulting cursor, which decodes all 39 columns and collects one object per
 * row. In the constructor the query, database and table names go to the base class, and an
 * invalidation observer for those tables is registered via PagedPostPagingSource.observeEarly. The
 * dao field provides the converters used for the content type, state and list columns.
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
 * Room paging source over PagedPostDb rows; this class supplies only the cursor-to-object mapping
 * on top of the base class's paging.
 */
class PagedPostRawDao_Impl$24 extends LimitOffsetPagingSource<PagedPostDb> {
    /**
     * Gives convertRows access to the dao's converter fields, which are checked for null on each
     * row before their static conversion methods run.
     */
    public final PagedPostRawDao_Impl dao;
    /**
     * Observer produced by observeEarly for the constructor's tables; final, so it is fixed for
     * the life of this source.
     */
    private final ThreadSafeInvalidationObserver observer;

    /**
     * tables is used twice, by the base class and by observeEarly, so the two stay in step on
     * which tables are watched.
     */
    public PagedPostRawDao_Impl$24(PagedPostRawDao_Impl dao, RoomSQLiteQuery query, RoomDatabase database, String ... tables) {
        super(query, database, tables);
        // Assigned ahead of the observeEarly call, so the object passed there already has its dao.
        this.dao = dao;
        // Watches the tables from now on, as the room's feed does (PagedPostPagingSource).
        observer = PagedPostPagingSource.observeEarly(this, database, tables);
    }

    @Override  // androidx.room.paging.LimitOffsetPagingSource
    public final ArrayList convertRows(Cursor cursor) {
        // Declared outside the loop but set on every branch of each iteration, so a row never sees
        // the previous row's value.
        Boolean worthKnowing;
        Boolean showLinkPreview;
        // Every index is found once per page; a column missing from the query result makes
        // getColumnIndexOrThrow throw before any row is read, so the SELECT and these 39 names
        // must stay in step.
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
        // Initial capacity equals the row count because the loop adds exactly one post per row.
        ArrayList posts = new ArrayList(cursor.getCount());
        // Continues from wherever the cursor currently stands; when moveToNext returns false past
        // the last row, the loop stops.
        while(cursor.moveToNext()) {
            Boolean anonymous;
            // Cleared for every row so the showLinkPreview branch below starts from null each
            // time.
            Boolean linkPreview = null;
            // Read straight into a primitive int with no NULL test, unlike the other integer
            // columns.
            int id = cursor.getInt(idIndex);
            // Integer columns that hold flags map as follows: NULL to null, 0 to false, anything
            // else to true, so a stored 1 and a stored 5 both give true.
            Integer anonymousValue = cursor.isNull(anonymousIndex) ? null : Integer.valueOf(cursor.getInt(anonymousIndex));
            if(anonymousValue == null) {
                anonymous = null;
            }
            else {
                boolean anonymousFlag = anonymousValue != 0;
                anonymous = Boolean.valueOf(anonymousFlag);
            }

            Integer authorId = cursor.isNull(authorIdIndex) ? null : Integer.valueOf(cursor.getInt(authorIdIndex));
            Integer authorLockedValue = cursor.isNull(isAuthorLockedIndex) ? null : Integer.valueOf(cursor.getInt(isAuthorLockedIndex));
            Boolean isAuthorLocked = authorLockedValue == null ? null : Boolean.valueOf(authorLockedValue.intValue() != 0);
            Integer bookmarkedValue = cursor.isNull(bookmarkedIndex) ? null : Integer.valueOf(cursor.getInt(bookmarkedIndex));
            Boolean bookmarked = bookmarkedValue == null ? null : Boolean.valueOf(bookmarkedValue.intValue() != 0);
            // Numeric counts and time values use Long, so large values are not cut to int range; a
            // NULL column stays null.
            Long commentCount = cursor.isNull(commentCountIndex) ? null : Long.valueOf(cursor.getLong(commentCountIndex));
            String contentTypeRaw = cursor.isNull(contentTypeIndex) ? null : cursor.getString(contentTypeIndex);
            // Throws NullPointerException when the dao's postConverters field is null;
            // toPostContentType itself is called statically.
            this.dao.postConverters.getClass();
            // When the column is NULL the converter receives null; null and unrecognised strings
            // are handled inside PostConverters.
            PostContentType contentType = PostConverters.toPostContentType(contentTypeRaw);
            Long created = cursor.isNull(createdIndex) ? null : Long.valueOf(cursor.getLong(createdIndex));
            Integer deletedValue = cursor.isNull(deletedIndex) ? null : Integer.valueOf(cursor.getInt(deletedIndex));
            Boolean deleted = deletedValue == null ? null : Boolean.valueOf(deletedValue.intValue() != 0);
            String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
            String firstName = cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex);
            String imageUuid = cursor.isNull(imageUuidIndex) ? null : cursor.getString(imageUuidIndex);
            String imagesRaw = cursor.isNull(imagesIndex) ? null : cursor.getString(imagesIndex);
            this.dao.imageUuidsConverter.getClass();
            // Converts the single stored images string into a List; splitting and parsing belong
            // to ImageWithMultipleUuidsConverter.
            List images = ImageWithMultipleUuidsConverter.fromStringList(imagesRaw);
            String attachmentsRaw = cursor.isNull(attachmentsIndex) ? null : cursor.getString(attachmentsIndex);
            this.dao.attachmentMetadataConverter.getClass();
            // Same pattern for attachments: the stored string, or null for NULL, goes to
            // AttachmentMetadataConverter, which returns the List.
            List attachments = AttachmentMetadataConverter.fromStringList(attachmentsRaw);
            Integer interestingValue = cursor.isNull(interestingIndex) ? null : Integer.valueOf(cursor.getInt(interestingIndex));
            Boolean interesting = interestingValue == null ? null : Boolean.valueOf(interestingValue.intValue() != 0);
            String lastName = cursor.isNull(lastNameIndex) ? null : cursor.getString(lastNameIndex);
            Long published = cursor.isNull(publishedIndex) ? null : Long.valueOf(cursor.getLong(publishedIndex));
            Integer readValue = cursor.isNull(readIndex) ? null : Integer.valueOf(cursor.getInt(readIndex));
            Boolean read = readValue == null ? null : Boolean.valueOf(readValue.intValue() != 0);
            Integer spaceId = cursor.isNull(spaceIdIndex) ? null : Integer.valueOf(cursor.getInt(spaceIdIndex));
            String roomName = cursor.isNull(roomNameIndex) ? null : cursor.getString(roomNameIndex);
            String stateRaw = cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex);
            this.dao.postConverters.getClass();
            // Uses the same PostConverters instance that decoded contentType earlier in this row.
            PostStateType state = PostConverters.toPostStateType(stateRaw);
            Integer stoppedValue = cursor.isNull(stoppedIndex) ? null : Integer.valueOf(cursor.getInt(stoppedIndex));
            Boolean stopped = stoppedValue == null ? null : Boolean.valueOf(stoppedValue.intValue() != 0);
            Long supportCount = cursor.isNull(supportCountIndex) ? null : Long.valueOf(cursor.getLong(supportCountIndex));
            String supportTopAvatarUuids = cursor.isNull(supportTopAvatarUuidsIndex) ? null : cursor.getString(supportTopAvatarUuidsIndex);
            Integer supportedValue = cursor.isNull(supportedIndex) ? null : Integer.valueOf(cursor.getInt(supportedIndex));
            Boolean supported = supportedValue == null ? null : Boolean.valueOf(supportedValue.intValue() != 0);
            String userAvatarUuid = cursor.isNull(userAvatarUuidIndex) ? null : cursor.getString(userAvatarUuidIndex);
            Integer userDeletedValue = cursor.isNull(userDeletedIndex) ? null : Integer.valueOf(cursor.getInt(userDeletedIndex));
            Boolean userDeleted = userDeletedValue == null ? null : Boolean.valueOf(userDeletedValue.intValue() != 0);
            String userOccupation = cursor.isNull(userOccupationIndex) ? null : cursor.getString(userOccupationIndex);
            String userRoleRaw = cursor.isNull(userRoleIndex) ? null : cursor.getString(userRoleIndex);
            this.dao.userOrganizationRoleListConverter.getClass();
            // The userRole column is parsed into a list of roles, not one role.
            List userRoles = UserOrganizationRoleListConverter.fromStringList(userRoleRaw);
            if(cursor.isNull(worthKnowingIndex)) {
                worthKnowing = null;
            }
            else {
                // The primitive int from getInt is boxed here, so the value is always present at
                // this point and only the != 0 test decides the flag.
                Integer worthKnowingValue = cursor.getInt(worthKnowingIndex);
                if(worthKnowingValue == null) {
                    worthKnowing = null;
                }
                else {
                    boolean worthKnowingFlag = worthKnowingValue != 0;
                    worthKnowing = Boolean.valueOf(worthKnowingFlag);
                }
            }

            Integer companyId = cursor.isNull(companyIdIndex) ? null : Integer.valueOf(cursor.getInt(companyIdIndex));
            if(cursor.isNull(showLinkPreviewIndex)) {
                showLinkPreview = null;
            }
            else {
                // Reached only when the column is non-NULL; the flag is taken from the boxed int,
                // so a stored 1 gives true, and is then copied into showLinkPreview.
                Integer showLinkPreviewValue = cursor.getInt(showLinkPreviewIndex);
                if(showLinkPreviewValue != null) {
                    linkPreview = Boolean.valueOf(showLinkPreviewValue.intValue() != 0);
                }

                showLinkPreview = linkPreview;
            }

            // Each dimension is null when its column is NULL; width and height are read
            // separately.
            Integer imageWidth = cursor.isNull(imageWidthIndex) ? null : Integer.valueOf(cursor.getInt(imageWidthIndex));
            Integer imageHeight = cursor.isNull(imageHeightIndex) ? null : Integer.valueOf(cursor.getInt(imageHeightIndex));
            Long editedTime = cursor.isNull(editedTimeIndex) ? null : Long.valueOf(cursor.getLong(editedTimeIndex));
            Long deletedTime = cursor.isNull(deletedTimeIndex) ? null : Long.valueOf(cursor.getLong(deletedTimeIndex));
            Long hiddenTime = cursor.isNull(hiddenTimeIndex) ? null : Long.valueOf(cursor.getLong(hiddenTimeIndex));
            Long publishedTime = cursor.isNull(publishedTimeIndex) ? null : Long.valueOf(cursor.getLong(publishedTimeIndex));
            // Unlike the other text columns, fullName is read without first checking isNull.
            String fullName = cursor.getString(fullNameIndex);
            // The 39 arguments follow the order of the column lookups above and must match
            // PagedPostDb's constructor; swapping two same-typed values such as editedTime and
            // deletedTime would compile but store the wrong data.
            posts.add(new PagedPostDb(id, anonymous, authorId, isAuthorLocked, bookmarked, commentCount, contentType, created, deleted, description, firstName, imageUuid, images, attachments, interesting, lastName, published, read, spaceId, roomName, state, stopped, supportCount, supportTopAvatarUuids, supported, userAvatarUuid, userDeleted, userOccupation, userRoles, worthKnowing, companyId, showLinkPreview, imageWidth, imageHeight, editedTime, deletedTime, hiddenTime, publishedTime, fullName));
        }

        // Handed back to the base class, which uses it as the data of the loaded page.
        return posts;
    }
}
