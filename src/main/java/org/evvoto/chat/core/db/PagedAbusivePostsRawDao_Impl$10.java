/*
 * Runs a prepared SQLite query against the DAO's database and turns every result row into a
 * PagedAbusivePostsDb, returning them as a list in cursor order. The DAO supplies both the
 * database handle and the status-filter conversion, while the query object is handed in at
 * construction and consumed by call(). Inside call(), column positions are looked up by name once,
 * then each row is read field by field: nullable numbers and strings stay null, 0/1 integers
 * become Booleans, and text columns pass through converters into enums, users and lists. The
 * cursor is closed and the query released in a finally block, whether the mapping succeeds or
 * throws.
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
import org.evvoto.chat.core.domain.ProblemStatus;
import org.evvoto.chat.core.domain.ProblemVisibility;
import org.evvoto.chat.core.domain.SimpleUser;
import org.evvoto.chat.core.domain.StatusFilter;

/**
 * A Callable, so the caller decides on which thread the read runs; it holds no state beyond the
 * two values given to the constructor.
 */
class PagedAbusivePostsRawDao_Impl$10 implements Callable<List<PagedAbusivePostsDb>> {
    /**
     * Source of the database handle read in call() and of the static helper that converts the
     * statusFilter column.
     */
    public final PagedAbusivePostsRawDao_Impl dao;

    /**
     * Prepared statement with its arguments already bound; call() releases it at the end, so one
     * instance serves a single run.
     */
    public final RoomSQLiteQuery query;

    public PagedAbusivePostsRawDao_Impl$10(PagedAbusivePostsRawDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    /**
     * Builds the result by opening a cursor, resolving all column indices, mapping each row into
     * one PagedAbusivePostsDb and collecting them in order. Any exception from the lookup or from
     * a converter propagates to the caller with no partial list returned.
     */
    @Override
    public List<PagedAbusivePostsDb> call() {
        // The false flag returns the cursor as is rather than copying it, and null means no
        // cancellation signal; because the cursor is live, it must be closed in the finally block
        // below.
        Cursor cursor = DBUtil.query(this.dao.__db, this.query, false, null);
        try {
            // Each index is looked up once, outside the loop. getColumnIndexOrThrow throws if the
            // result set lacks a column of that name, so changing the SELECT list or renaming a
            // column fails here before any row is read.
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
            int problemFirstTimeReportedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "problemFirstTimeReported");
            int problemFirstTimeReportedByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "problemFirstTimeReportedBy");
            int problemLastTimeReportedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "problemLastTimeReported");
            int problemReportedByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "problemReportedBy");
            int problemStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "problemStatus");
            int problemVisibilityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "problemVisibility");
            int statusFilterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statusFilter");
            int roomAdminsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "roomAdmins");
            int fullNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fullName");
            // Presized to the row count so the list does not grow while filling; zero rows give an
            // empty list, never null.
            ArrayList<PagedAbusivePostsDb> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // id is read as a plain int with no isNull check, so it is treated as always
                // present; every other column up to fullName is tested with isNull first, so a SQL
                // NULL stays null in the boxed value.
                int id = cursor.getInt(idIndex);
                Integer anonymousValue = cursor.isNull(anonymousIndex) ? null : cursor.getInt(anonymousIndex);
                // Booleans are stored as integers: 1 gives true, 0 gives false, NULL gives null,
                // and any other nonzero value such as 2 also gives true.
                Boolean anonymous = anonymousValue == null ? null : anonymousValue.intValue() != 0;
                Integer authorId = cursor.isNull(authorIdIndex) ? null : cursor.getInt(authorIdIndex);
                Integer isAuthorLockedValue = cursor.isNull(isAuthorLockedIndex) ? null : cursor.getInt(isAuthorLockedIndex);
                Boolean isAuthorLocked = isAuthorLockedValue == null ? null : isAuthorLockedValue.intValue() != 0;
                Integer bookmarkedValue = cursor.isNull(bookmarkedIndex) ? null : cursor.getInt(bookmarkedIndex);
                Boolean bookmarked = bookmarkedValue == null ? null : bookmarkedValue.intValue() != 0;
                Long commentCount = cursor.isNull(commentCountIndex) ? null : cursor.getLong(commentCountIndex);
                String contentTypeValue = cursor.isNull(contentTypeIndex) ? null : cursor.getString(contentTypeIndex);
                // Turning the raw text, including a null value, into a content type is left
                // entirely to PostConverters.
                PostContentType postContentType = PostConverters.toPostContentType(contentTypeValue);
                Long created = cursor.isNull(createdIndex) ? null : cursor.getLong(createdIndex);
                Integer deletedValue = cursor.isNull(deletedIndex) ? null : cursor.getInt(deletedIndex);
                Boolean deleted = deletedValue == null ? null : deletedValue.intValue() != 0;
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                String firstName = cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex);
                String imageUuid = cursor.isNull(imageUuidIndex) ? null : cursor.getString(imageUuidIndex);
                String imagesValue = cursor.isNull(imagesIndex) ? null : cursor.getString(imagesIndex);
                // images and attachments are kept as text in the table and expanded into lists by
                // their own converters, which also receive null when the cell is NULL.
                List images = ImageWithMultipleUuidsConverter.fromStringList(imagesValue);
                String attachmentsValue = cursor.isNull(attachmentsIndex) ? null : cursor.getString(attachmentsIndex);
                List attachments = AttachmentMetadataConverter.fromStringList(attachmentsValue);
                Integer interestingValue = cursor.isNull(interestingIndex) ? null : cursor.getInt(interestingIndex);
                Boolean interesting = interestingValue == null ? null : interestingValue.intValue() != 0;
                String lastName = cursor.isNull(lastNameIndex) ? null : cursor.getString(lastNameIndex);
                Long published = cursor.isNull(publishedIndex) ? null : cursor.getLong(publishedIndex);
                Integer readValue = cursor.isNull(readIndex) ? null : cursor.getInt(readIndex);
                Boolean read = readValue == null ? null : readValue.intValue() != 0;
                Integer spaceId = cursor.isNull(spaceIdIndex) ? null : cursor.getInt(spaceIdIndex);
                String roomName = cursor.isNull(roomNameIndex) ? null : cursor.getString(roomNameIndex);
                // state is read and converted in one expression; a NULL cell reaches the converter
                // as null.
                PostStateType postStateType = PostConverters.toPostStateType(cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex));
                Integer stoppedValue = cursor.isNull(stoppedIndex) ? null : cursor.getInt(stoppedIndex);
                Boolean stopped = stoppedValue == null ? null : stoppedValue.intValue() != 0;
                Long supportCount = cursor.isNull(supportCountIndex) ? null : cursor.getLong(supportCountIndex);
                // Kept as the raw stored string; no converter is applied to this column.
                String supportTopAvatarUuids = cursor.isNull(supportTopAvatarUuidsIndex) ? null : cursor.getString(supportTopAvatarUuidsIndex);
                Integer supportedValue = cursor.isNull(supportedIndex) ? null : cursor.getInt(supportedIndex);
                Boolean supported = supportedValue == null ? null : supportedValue.intValue() != 0;
                String userAvatarUuid = cursor.isNull(userAvatarUuidIndex) ? null : cursor.getString(userAvatarUuidIndex);
                Integer userDeletedValue = cursor.isNull(userDeletedIndex) ? null : cursor.getInt(userDeletedIndex);
                Boolean userDeleted = userDeletedValue == null ? null : userDeletedValue.intValue() != 0;
                String userOccupation = cursor.isNull(userOccupationIndex) ? null : cursor.getString(userOccupationIndex);
                String userRoleValue = cursor.isNull(userRoleIndex) ? null : cursor.getString(userRoleIndex);
                // The userRole column text becomes a list of roles through its converter and is
                // passed on as userRoles.
                List userRoles = UserOrganizationRoleListConverter.fromStringList(userRoleValue);
                Integer worthKnowingValue = cursor.isNull(worthKnowingIndex) ? null : cursor.getInt(worthKnowingIndex);
                Boolean worthKnowing = worthKnowingValue == null ? null : worthKnowingValue.intValue() != 0;
                Integer companyId = cursor.isNull(companyIdIndex) ? null : cursor.getInt(companyIdIndex);
                Integer showLinkPreviewValue = cursor.isNull(showLinkPreviewIndex) ? null : cursor.getInt(showLinkPreviewIndex);
                Boolean showLinkPreview = showLinkPreviewValue == null ? null : showLinkPreviewValue.intValue() != 0;
                Integer imageWidth = cursor.isNull(imageWidthIndex) ? null : cursor.getInt(imageWidthIndex);
                Integer imageHeight = cursor.isNull(imageHeightIndex) ? null : cursor.getInt(imageHeightIndex);
                Long editedTime = cursor.isNull(editedTimeIndex) ? null : cursor.getLong(editedTimeIndex);
                Long deletedTime = cursor.isNull(deletedTimeIndex) ? null : cursor.getLong(deletedTimeIndex);
                Long hiddenTime = cursor.isNull(hiddenTimeIndex) ? null : cursor.getLong(hiddenTimeIndex);
                Long publishedTime = cursor.isNull(publishedTimeIndex) ? null : cursor.getLong(publishedTimeIndex);
                Long problemFirstTimeReported = cursor.isNull(problemFirstTimeReportedIndex) ? null : cursor.getLong(problemFirstTimeReportedIndex);
                String firstReportedByValue = cursor.isNull(problemFirstTimeReportedByIndex) ? null : cursor.getString(problemFirstTimeReportedByIndex);
                // The first reporter is stored as text and rebuilt into a single SimpleUser.
                SimpleUser simpleUser = SimpleUserConverter.toSimpleUser(firstReportedByValue);
                Long problemLastTimeReported = cursor.isNull(problemLastTimeReportedIndex) ? null : cursor.getLong(problemLastTimeReportedIndex);
                String reportedByValue = cursor.isNull(problemReportedByIndex) ? null : cursor.getString(problemReportedByIndex);
                // The full reporter list and, further down, roomAdmins share the same
                // text-to-user-list converter.
                List problemReportedBy = SimpleUserListConverter.fromStringToUserList(reportedByValue);
                String problemStatusValue = cursor.isNull(problemStatusIndex) ? null : cursor.getString(problemStatusIndex);
                // valueOf matches enum names exactly, so the stored text must equal a constant's
                // name; an unknown or differently cased value throws IllegalArgumentException,
                // which aborts the whole list but still runs the finally block.
                ProblemStatus problemStatus = problemStatusValue != null ? ProblemStatus.valueOf(problemStatusValue) : null;
                String problemVisibilityValue = cursor.isNull(problemVisibilityIndex) ? null : cursor.getString(problemVisibilityIndex);
                ProblemVisibility problemVisibility = problemVisibilityValue != null ? ProblemVisibility.valueOf(problemVisibilityValue) : null;
                StatusFilter statusFilter;
                // Unlike the two enums above, this column goes through a helper on the DAO, and
                // that helper is called only when the cell is not NULL.
                if (cursor.isNull(statusFilterIndex)) {
                    statusFilter = null;
                } else {
                    statusFilter = PagedAbusivePostsRawDao_Impl.toStatusFilter(this.dao, cursor.getString(statusFilterIndex));
                }
                String roomAdminsValue = cursor.isNull(roomAdminsIndex) ? null : cursor.getString(roomAdminsIndex);
                List roomAdmins = SimpleUserListConverter.fromStringToUserList(roomAdminsValue);
                // fullName is read without an isNull test; whatever getString returns for the cell
                // is passed on unchanged.
                String fullName = cursor.getString(fullNameIndex);
                // Arguments follow the constructor's positional order, not the index lookup order
                // above; the converted values (enums, users, lists) take the place of their raw
                // strings here.
                PagedAbusivePostsDb pagedAbusivePostsDb = new PagedAbusivePostsDb(id, anonymous, authorId, isAuthorLocked,
                        bookmarked, commentCount, postContentType, created, deleted, description, firstName, imageUuid,
                        images, attachments, interesting, lastName, published, read, spaceId, roomName, postStateType,
                        stopped, supportCount, supportTopAvatarUuids, supported, userAvatarUuid, userDeleted,
                        userOccupation, userRoles, worthKnowing, companyId, showLinkPreview, imageWidth, imageHeight,
                        editedTime, deletedTime, hiddenTime, publishedTime, problemFirstTimeReported, simpleUser,
                        problemLastTimeReported, problemReportedBy, problemStatus, problemVisibility, statusFilter,
                        roomAdmins, fullName);
                // Rows are appended in the order the cursor returns them, so the list keeps
                // whatever ordering the query applies.
                arrayList.add(pagedAbusivePostsDb);
            }
            return arrayList;
        } finally {
            // Runs on success and on any exception from index lookup or row mapping, so the cursor
            // is not left open.
            cursor.close();
            // release hands the query back to Room's shared pool, where it may be reused; a second
            // call() would run a query no longer owned by this object.
            this.query.release();
        }
    }
}
