/*
 * Runs one prepared query on the DAO's Room database and turns the first row, if there is one,
 * into a PagedAbusivePostsDb, or yields null when the query returns no rows. An instance captures
 * the DAO and the bound query, and nothing runs until call(). call() first resolves every column
 * index by name. It then reads each value with a null check, turning integer flags into Boolean
 * and passing text columns to converters for enums, lists and users. Last, it builds the record.
 * The cursor and the query are released in a finally block whether mapping succeeds or throws.
 */
package org.evvoto.chat.core.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.List;
import java.util.concurrent.Callable;

import org.evvoto.chat.core.domain.PostContentType;
import org.evvoto.chat.core.domain.PostStateType;
import org.evvoto.chat.core.domain.ProblemStatus;
import org.evvoto.chat.core.domain.ProblemVisibility;
import org.evvoto.chat.core.domain.SimpleUser;
import org.evvoto.chat.core.domain.StatusFilter;

/**
 * Deferred single-row lookup: because it implements the raw Callable, call() returns Object, so
 * callers receive either a PagedAbusivePostsDb or null and must cast.
 */
class PagedAbusivePostsRawDao_Impl$12 implements Callable {
    /**
     * Source of the RoomDatabase to query and of the toStatusFilter mapping used for the
     * statusFilter column.
     */
    public final PagedAbusivePostsRawDao_Impl dao;
    /**
     * Bound SQL to run; it is released at the end of call(), so this instance should not run it a
     * second time.
     */
    public final RoomSQLiteQuery query;

    /**
     * Only stores the two references; no database work happens here, so the object can be handed
     * to an executor and run later.
     */
    public PagedAbusivePostsRawDao_Impl$12(PagedAbusivePostsRawDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    /**
     * Executes the query, maps at most one row, and always closes the cursor and releases the
     * query before returning or rethrowing.
     */
    @Override
    public final Object call() {
        RoomDatabase database = dao.database;
        // The false argument tells DBUtil not to copy the cursor into memory, and the null means
        // no cancellation signal, so the query cannot be cancelled midway through.
        Cursor cursor = DBUtil.query(database, query, false, null);
        Object result;
        try {
            // Every index is resolved by column name with getColumnIndexOrThrow, so the SELECT's
            // column order does not matter. If any of these names is missing from the result, an
            // IllegalArgumentException is thrown before any row is read.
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
            int problemFirstTimeReportedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "problemFirstTimeReported");
            int problemFirstTimeReportedByColumn = CursorUtil.getColumnIndexOrThrow(cursor, "problemFirstTimeReportedBy");
            int problemLastTimeReportedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "problemLastTimeReported");
            int problemReportedByColumn = CursorUtil.getColumnIndexOrThrow(cursor, "problemReportedBy");
            int problemStatusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "problemStatus");
            int problemVisibilityColumn = CursorUtil.getColumnIndexOrThrow(cursor, "problemVisibility");
            int statusFilterColumn = CursorUtil.getColumnIndexOrThrow(cursor, "statusFilter");
            int roomAdminsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "roomAdmins");
            int fullNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "fullName");
            // Declared outside the row branch and only assigned when the roomAdmins column is
            // non-null, so the converter below receives null for a NULL column.
            String roomAdminsJson = null;
            // Stays null when the cursor has no rows, which is how "not found" reaches the caller.
            result = null;
            // Only the first row is mapped; any further rows the query returns are ignored.
            if (cursor.moveToFirst()) {
                // The id is read as a primitive int with no isNull check, unlike the other
                // columns, which all keep SQL NULL as a Java null.
                int id = cursor.getInt(idColumn);

                // Flag columns follow a two-step pattern: NULL stays null, 0 becomes false, and
                // any other integer, for example 1 or 2, becomes true.
                Integer anonymousValue = cursor.isNull(anonymousColumn) ? null : Integer.valueOf(cursor.getInt(anonymousColumn));
                Boolean anonymous = anonymousValue == null ? null : Boolean.valueOf(anonymousValue.intValue() != 0);

                Integer authorId = cursor.isNull(authorIdColumn) ? null : Integer.valueOf(cursor.getInt(authorIdColumn));

                Integer authorLockedValue = cursor.isNull(isAuthorLockedColumn) ? null : Integer.valueOf(cursor.getInt(isAuthorLockedColumn));
                Boolean isAuthorLocked = authorLockedValue == null ? null : Boolean.valueOf(authorLockedValue.intValue() != 0);

                Integer bookmarkedValue = cursor.isNull(bookmarkedColumn) ? null : Integer.valueOf(cursor.getInt(bookmarkedColumn));
                Boolean bookmarked = bookmarkedValue == null ? null : Boolean.valueOf(bookmarkedValue.intValue() != 0);

                // Counts and timestamps are read as Long so a NULL column stays distinct from
                // zero.
                Long commentCount = cursor.isNull(commentCountColumn) ? null : Long.valueOf(cursor.getLong(commentCountColumn));

                String contentTypeValue = cursor.isNull(contentTypeColumn) ? null : cursor.getString(contentTypeColumn);
                // The converter is called even when the column is NULL, receiving null; what it
                // returns in that case is decided by PostConverters.
                PostContentType contentType = PostConverters.toPostContentType(contentTypeValue);

                Long created = cursor.isNull(createdColumn) ? null : Long.valueOf(cursor.getLong(createdColumn));

                Integer deletedValue = cursor.isNull(deletedColumn) ? null : Integer.valueOf(cursor.getInt(deletedColumn));
                Boolean deleted = deletedValue == null ? null : Boolean.valueOf(deletedValue.intValue() != 0);

                String description = cursor.isNull(descriptionColumn) ? null : cursor.getString(descriptionColumn);
                String firstName = cursor.isNull(firstNameColumn) ? null : cursor.getString(firstNameColumn);
                String imageUuid = cursor.isNull(imageUuidColumn) ? null : cursor.getString(imageUuidColumn);

                String imagesJson = cursor.isNull(imagesColumn) ? null : cursor.getString(imagesColumn);
                // The stored text is handed to the converter unchanged, including null, and the
                // converter alone decides how it becomes a list.
                List images = ImageWithMultipleUuidsConverter.fromStringList(imagesJson);

                String attachmentsJson = cursor.isNull(attachmentsColumn) ? null : cursor.getString(attachmentsColumn);
                List attachments = AttachmentMetadataConverter.fromStringList(attachmentsJson);

                Integer interestingValue = cursor.isNull(interestingColumn) ? null : Integer.valueOf(cursor.getInt(interestingColumn));
                Boolean interesting = interestingValue == null ? null : Boolean.valueOf(interestingValue.intValue() != 0);

                String lastName = cursor.isNull(lastNameColumn) ? null : cursor.getString(lastNameColumn);

                Long published = cursor.isNull(publishedColumn) ? null : Long.valueOf(cursor.getLong(publishedColumn));

                Integer readValue = cursor.isNull(readColumn) ? null : Integer.valueOf(cursor.getInt(readColumn));
                Boolean read = readValue == null ? null : Boolean.valueOf(readValue.intValue() != 0);

                Integer spaceId = cursor.isNull(spaceIdColumn) ? null : Integer.valueOf(cursor.getInt(spaceIdColumn));

                String roomName = cursor.isNull(roomNameColumn) ? null : cursor.getString(roomNameColumn);

                // Same null-to-null pattern as contentType, written inline: the state text or null
                // goes straight to the converter.
                PostStateType state = PostConverters.toPostStateType(cursor.isNull(stateColumn) ? null : cursor.getString(stateColumn));

                Integer stoppedValue = cursor.isNull(stoppedColumn) ? null : Integer.valueOf(cursor.getInt(stoppedColumn));
                Boolean stopped = stoppedValue == null ? null : Boolean.valueOf(stoppedValue.intValue() != 0);

                Long supportCount = cursor.isNull(supportCountColumn) ? null : Long.valueOf(cursor.getLong(supportCountColumn));

                // Kept as the raw stored string; unlike images or userRole, it is not passed
                // through any converter here.
                String supportTopAvatarUuids = cursor.isNull(supportTopAvatarUuidsColumn) ? null : cursor.getString(supportTopAvatarUuidsColumn);

                Integer supportedValue = cursor.isNull(supportedColumn) ? null : Integer.valueOf(cursor.getInt(supportedColumn));
                Boolean supported = supportedValue == null ? null : Boolean.valueOf(supportedValue.intValue() != 0);

                String userAvatarUuid = cursor.isNull(userAvatarUuidColumn) ? null : cursor.getString(userAvatarUuidColumn);

                Integer userDeletedValue = cursor.isNull(userDeletedColumn) ? null : Integer.valueOf(cursor.getInt(userDeletedColumn));
                Boolean userDeleted = userDeletedValue == null ? null : Boolean.valueOf(userDeletedValue.intValue() != 0);

                String userOccupation = cursor.isNull(userOccupationColumn) ? null : cursor.getString(userOccupationColumn);

                String userRoleJson = cursor.isNull(userRoleColumn) ? null : cursor.getString(userRoleColumn);
                // Like the other list columns, userRole goes through its own converter, so a
                // change to how roles are stored only affects UserOrganizationRoleListConverter.
                List userRoles = UserOrganizationRoleListConverter.fromStringList(userRoleJson);

                Integer worthKnowingValue = cursor.isNull(worthKnowingColumn) ? null : Integer.valueOf(cursor.getInt(worthKnowingColumn));
                Boolean worthKnowing = worthKnowingValue == null ? null : Boolean.valueOf(worthKnowingValue.intValue() != 0);

                Integer companyId = cursor.isNull(companyIdColumn) ? null : Integer.valueOf(cursor.getInt(companyIdColumn));

                Integer showLinkPreviewValue = cursor.isNull(showLinkPreviewColumn) ? null : Integer.valueOf(cursor.getInt(showLinkPreviewColumn));
                Boolean showLinkPreview = showLinkPreviewValue == null ? null : Boolean.valueOf(showLinkPreviewValue.intValue() != 0);

                Integer imageWidth = cursor.isNull(imageWidthColumn) ? null : Integer.valueOf(cursor.getInt(imageWidthColumn));
                Integer imageHeight = cursor.isNull(imageHeightColumn) ? null : Integer.valueOf(cursor.getInt(imageHeightColumn));

                Long editedTime = cursor.isNull(editedTimeColumn) ? null : Long.valueOf(cursor.getLong(editedTimeColumn));
                Long deletedTime = cursor.isNull(deletedTimeColumn) ? null : Long.valueOf(cursor.getLong(deletedTimeColumn));
                Long hiddenTime = cursor.isNull(hiddenTimeColumn) ? null : Long.valueOf(cursor.getLong(hiddenTimeColumn));
                Long publishedTime = cursor.isNull(publishedTimeColumn) ? null : Long.valueOf(cursor.getLong(publishedTimeColumn));
                Long problemFirstTimeReported = cursor.isNull(problemFirstTimeReportedColumn) ? null : Long.valueOf(cursor.getLong(problemFirstTimeReportedColumn));

                String firstReporterJson = cursor.isNull(problemFirstTimeReportedByColumn) ? null : cursor.getString(problemFirstTimeReportedByColumn);
                // A single reporter is rebuilt from text by SimpleUserConverter, while the full
                // reporter list below uses SimpleUserListConverter.
                SimpleUser problemFirstTimeReportedBy = SimpleUserConverter.toSimpleUser(firstReporterJson);

                Long problemLastTimeReported = cursor.isNull(problemLastTimeReportedColumn) ? null : Long.valueOf(cursor.getLong(problemLastTimeReportedColumn));

                String reportedByJson = cursor.isNull(problemReportedByColumn) ? null : cursor.getString(problemReportedByColumn);
                List problemReportedBy = SimpleUserListConverter.fromStringToUserList(reportedByJson);

                String problemStatusValue = cursor.isNull(problemStatusColumn) ? null : cursor.getString(problemStatusColumn);
                // Enum.valueOf is case-sensitive and throws IllegalArgumentException when the
                // stored text names no constant. For example, "open" fails if the constant is
                // OPEN. The exception leaves call() after the finally block has closed the cursor.
                ProblemStatus problemStatus = problemStatusValue != null ? ProblemStatus.valueOf(problemStatusValue) : null;

                String problemVisibilityValue = cursor.isNull(problemVisibilityColumn) ? null : cursor.getString(problemVisibilityColumn);
                // Same strict valueOf mapping as problemStatus: unknown text throws instead of
                // becoming null.
                ProblemVisibility problemVisibility = problemVisibilityValue != null ? ProblemVisibility.valueOf(problemVisibilityValue) : null;

                // Unlike the two enums above, statusFilter is mapped through a helper on the DAO
                // class. The helper is called with the dao instance as its first argument, and it
                // is skipped entirely for a NULL column.
                StatusFilter statusFilter;
                if (cursor.isNull(statusFilterColumn)) {
                    statusFilter = null;
                } else {
                    statusFilter = PagedAbusivePostsRawDao_Impl.toStatusFilter(dao, cursor.getString(statusFilterColumn));
                }

                if (!cursor.isNull(roomAdminsColumn)) {
                    roomAdminsJson = cursor.getString(roomAdminsColumn);
                }
                // Called unconditionally, so the list converter must accept null when the
                // roomAdmins column is NULL.
                List roomAdmins = SimpleUserListConverter.fromStringToUserList(roomAdminsJson);

                // Read with getString and no isNull check, unlike every other text column, so a
                // NULL fullName relies on the cursor implementation's behavior.
                String fullName = cursor.getString(fullNameColumn);

                // Arguments are positional and many neighbours share a type, such as the Boolean
                // flags and the Long timestamps. Swapping two of them still compiles, so this
                // order must match the PagedAbusivePostsDb constructor exactly.
                result = new PagedAbusivePostsDb(id, anonymous, authorId, isAuthorLocked, bookmarked, commentCount,
                        contentType, created, deleted, description, firstName, imageUuid, images, attachments,
                        interesting, lastName, published, read, spaceId, roomName, state, stopped, supportCount,
                        supportTopAvatarUuids, supported, userAvatarUuid, userDeleted, userOccupation, userRoles,
                        worthKnowing, companyId, showLinkPreview, imageWidth, imageHeight, editedTime, deletedTime,
                        hiddenTime, publishedTime, problemFirstTimeReported, problemFirstTimeReportedBy,
                        problemLastTimeReported, problemReportedBy, problemStatus, problemVisibility, statusFilter,
                        roomAdmins, fullName);
            }
        } finally {
            // Closing in finally frees the cursor even when a converter or valueOf throws partway
            // through the row.
            cursor.close();
            // Releasing after the cursor is closed returns the query to Room once it is no longer
            // needed, on both the normal and the exceptional path.
            query.release();
        }
        // Either the mapped first row or null for an empty result; exceptions from mapping
        // propagate to the caller instead of reaching here.
        return result;
    }
}
