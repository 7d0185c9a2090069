/*
 * Turns the rows of a paged post query into PagedPostDb objects for Room's limit/offset paging.
 * LimitOffsetPagingSource runs the query for each page and hands the cursor to convertRows, which
 * builds one PagedPostDb per row. The constructor passes the query, database and table names to
 * the base class and registers an invalidation observer on the same tables through
 * PagedPostPagingSource.observeEarly. The stored dao supplies the converter fields that
 * convertRows checks before it decodes the enum and list columns.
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
 * Paging source whose page items are PagedPostDb; only the row decoding is overridden here, while
 * the base class handles loading, limits and offsets.
 */
class PagedPostRawDao_Impl$23 extends LimitOffsetPagingSource<PagedPostDb> {
    /**
     * convertRows reads four converter fields from this dao on every row: postConverters,
     * imageUuidsConverter, attachmentMetadataConverter and userOrganizationRoleListConverter.
     */
    public final PagedPostRawDao_Impl dao;
    /**
     * Holds what observeEarly returns for the constructor's tables; it is set once and never
     * reassigned.
     */
    private final ThreadSafeInvalidationObserver observer;

    /**
     * The same tables varargs go both to the base class and to observeEarly, so both watch one set
     * of tables.
     */
    public PagedPostRawDao_Impl$23(PagedPostRawDao_Impl dao, RoomSQLiteQuery query, RoomDatabase database, String ... tables) {
        super(query, database, tables);
        // Set before this object is handed to observeEarly on the next statement, so dao is
        // already assigned whenever the observer holds the object.
        this.dao = dao;
        // Watches the tables from now on, as the room's feed does (PagedPostPagingSource).
        observer = PagedPostPagingSource.observeEarly(this, database, tables);
    }

    @Override  // androidx.room.paging.LimitOffsetPagingSource
    public final ArrayList convertRows(Cursor cursor) {
        // Both are assigned on every path inside the loop before they are used, so no value
        // carries over from one row to the next.
        Boolean worthKnowing;
        Boolean showLinkPreview;
        // Column positions are looked up by name once per page rather than once per row;
        // getColumnIndexOrThrow throws if any of these 39 columns is missing from the result, so a
        // renamed column in the query must be renamed here too.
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
        // Sized to the cursor's row count, since exactly one post is added per row.
        ArrayList posts = new ArrayList(cursor.getCount());
        // Reads forward from the cursor's current position; moveToNext returns false after the
        // last row, which ends the loop.
        while(cursor.moveToNext()) {
            Boolean anonymous;
            // Reset to null for each row so that a link preview flag cannot leak from one post
            // into the next.
            Boolean linkPreview = null;
            // id is a primitive int, the only integer column here read without an isNull test.
            int id = cursor.getInt(idIndex);
            // Flags are stored as integers: NULL gives null, 0 gives false and any other value,
            // for example 1 or 2, gives true.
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
            // Counts and times are read as Long so that values beyond int range keep their value;
            // NULL stays null.
            Long commentCount = cursor.isNull(commentCountIndex) ? null : Long.valueOf(cursor.getLong(commentCountIndex));
            String contentTypeRaw = cursor.isNull(contentTypeIndex) ? null : cursor.getString(contentTypeIndex);
            // getClass() throws NullPointerException if the dao's postConverters field is null;
            // the conversion on the next line is a static call that does not use the instance.
            this.dao.postConverters.getClass();
            // A NULL column reaches the converter as null; what null or an unknown string maps to
            // is decided by PostConverters.
            PostContentType contentType = PostConverters.toPostContentType(contentTypeRaw);
            Long created = cursor.isNull(createdIndex) ? null : Long.valueOf(cursor.getLong(createdIndex));
            Integer deletedValue = cursor.isNull(deletedIndex) ? null : Integer.valueOf(cursor.getInt(deletedIndex));
            Boolean deleted = deletedValue == null ? null : Boolean.valueOf(deletedValue.intValue() != 0);
            String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
            String firstName = cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex);
            String imageUuid = cursor.isNull(imageUuidIndex) ? null : cursor.getString(imageUuidIndex);
            String imagesRaw = cursor.isNull(imagesIndex) ? null : cursor.getString(imagesIndex);
            this.dao.imageUuidsConverter.getClass();
            // The images column holds a single string that the converter turns into a List; how
            // that string is split is up to ImageWithMultipleUuidsConverter.
            List images = ImageWithMultipleUuidsConverter.fromStringList(imagesRaw);
            String attachmentsRaw = cursor.isNull(attachmentsIndex) ? null : cursor.getString(attachmentsIndex);
            this.dao.attachmentMetadataConverter.getClass();
            // Attachments follow the same pattern as images: one stored string is turned into a
            // List by AttachmentMetadataConverter, and NULL is passed in as null.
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
            // State is decoded by the same PostConverters instance that decoded contentType
            // earlier in this row.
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
            // The userRole column yields a list of roles for the post's author rather than a
            // single value.
            List userRoles = UserOrganizationRoleListConverter.fromStringList(userRoleRaw);
            if(cursor.isNull(worthKnowingIndex)) {
                worthKnowing = null;
            }
            else {
                // cursor.getInt returns a primitive int that is boxed here, so at this point the
                // value always holds a number and the flag becomes worthKnowingValue != 0.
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
                // Only reached for a non-NULL column; the boxed int is turned into a flag and
                // copied into showLinkPreview, for example 0 gives false.
                Integer showLinkPreviewValue = cursor.getInt(showLinkPreviewIndex);
                if(showLinkPreviewValue != null) {
                    linkPreview = Boolean.valueOf(showLinkPreviewValue.intValue() != 0);
                }

                showLinkPreview = linkPreview;
            }

            // Image width and height stay null when the post has no stored dimensions; they are
            // kept as separate Integers.
            Integer imageWidth = cursor.isNull(imageWidthIndex) ? null : Integer.valueOf(cursor.getInt(imageWidthIndex));
            Integer imageHeight = cursor.isNull(imageHeightIndex) ? null : Integer.valueOf(cursor.getInt(imageHeightIndex));
            Long editedTime = cursor.isNull(editedTimeIndex) ? null : Long.valueOf(cursor.getLong(editedTimeIndex));
            Long deletedTime = cursor.isNull(deletedTimeIndex) ? null : Long.valueOf(cursor.getLong(deletedTimeIndex));
            Long hiddenTime = cursor.isNull(hiddenTimeIndex) ? null : Long.valueOf(cursor.getLong(hiddenTimeIndex));
            Long publishedTime = cursor.isNull(publishedTimeIndex) ? null : Long.valueOf(cursor.getLong(publishedTimeIndex));
            // fullName is read directly, with no isNull test in front of it as the other text
            // columns have.
            String fullName = cursor.getString(fullNameIndex);
            // Arguments go to PagedPostDb's constructor in the same order as the column lookups
            // above; two same-typed values such as imageWidth and imageHeight would still compile
            // if swapped, so any change must keep this order matched to the constructor.
            posts.add(new PagedPostDb(id, anonymous, authorId, isAuthorLocked, bookmarked, commentCount, contentType, created, deleted, description, firstName, imageUuid, images, attachments, interesting, lastName, published, read, spaceId, roomName, state, stopped, supportCount, supportTopAvatarUuids, supported, userAvatarUuid, userDeleted, userOccupation, userRoles, worthKnowing, companyId, showLinkPreview, imageWidth, imageHeight, editedTime, deletedTime, hiddenTime, publishedTime, fullName));
        }

        // The base class uses this list as the data of the loaded page.
        return posts;
    }
}
