/*
 * Turns the rows of a paged query into PagedAbusivePostsDb objects for Room's paging library. The
 * constructor passes the query, database and table names to LimitOffsetPagingSource, and also
 * registers an early table observer through PagedPostPagingSource. When a page loads, the base
 * class calls convertRows with a cursor. convertRows looks up each column's position by name once,
 * then walks the rows and decodes every column by its kind: integer flags become nullable
 * Booleans, enum names go through valueOf, and text columns go through the post, image,
 * attachment, role, user and status-filter converters. The decoded values are then passed to the
 * entity constructor in a fixed order.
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
import org.evvoto.chat.core.domain.ProblemStatus;
import org.evvoto.chat.core.domain.ProblemVisibility;
import org.evvoto.chat.core.domain.SimpleUser;
import org.evvoto.chat.core.domain.StatusFilter;

/**
 * Each instance serves one query. The dao reference is used here only so convertRows can reach the
 * DAO's status-filter conversion.
 */
class PagedAbusivePostsPagingSource extends LimitOffsetPagingSource<PagedAbusivePostsDb> {
    public final PagedAbusivePostsRawDao_Impl dao;
    /**
     * Holds the observer that observeEarly returns for this source and its tables.
     */
    private final ThreadSafeInvalidationObserver observer;
    /**
     * tables lists the table names tied to this source; the same array goes to both the base class
     * and observeEarly.
     */
    public PagedAbusivePostsPagingSource(PagedAbusivePostsRawDao_Impl dao, RoomSQLiteQuery query, RoomDatabase db, String... tables) {
        // The base class takes over running the query, adding LIMIT and OFFSET for each page it
        // loads.
        super(query, db, tables);
        this.dao = dao;
        // Watches the tables from now on, as the room's feed does (PagedPostPagingSource).
        observer = PagedPostPagingSource.observeEarly(this, db, tables);
    }

    /**
     * Called once per loaded page with a cursor over that page's rows. Returns a raw ArrayList
     * whose elements are all PagedAbusivePostsDb, in cursor order.
     */
    @Override
    public final ArrayList convertRows(Cursor cursor) {
        // Column positions are found by name once per call, not once per row.
        // getColumnIndexOrThrow throws IllegalArgumentException if any listed column is missing
        // from the result, so a query or schema change that drops one fails the whole page.
        final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int anonymousIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anonymous");
        final int authorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "authorId");
        final int isAuthorLockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAuthorLocked");
        final int bookmarkedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bookmarked");
        final int commentCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "commentCount");
        final int contentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
        final int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
        final int deletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
        final int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
        // The column names spell imageUUID and userAvatarUUID in capitals, unlike the local
        // variable names, so the strings here must match the schema exactly.
        final int imageUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUUID");
        final int imagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "images");
        final int attachmentsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachments");
        final int interestingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "interesting");
        final int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
        final int publishedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "published");
        final int readIndex = CursorUtil.getColumnIndexOrThrow(cursor, "read");
        final int spaceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "spaceId");
        final int roomNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "roomName");
        final int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
        final int stoppedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stopped");
        final int supportCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "supportCount");
        final int supportTopAvatarUuidsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "supportTopAvatarUuids");
        final int supportedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "supported");
        final int userAvatarUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userAvatarUUID");
        final int userDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userDeleted");
        final int userOccupationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userOccupation");
        final int userRoleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userRole");
        final int worthKnowingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "worthKnowing");
        final int companyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "companyId");
        final int showLinkPreviewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "showLinkPreview");
        final int imageWidthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageWidth");
        final int imageHeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageHeight");
        final int editedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "editedTime");
        final int deletedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deletedTime");
        final int hiddenTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hiddenTime");
        final int publishedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "publishedTime");
        final int problemFirstTimeReportedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "problemFirstTimeReported");
        final int problemFirstTimeReportedByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "problemFirstTimeReportedBy");
        final int problemLastTimeReportedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "problemLastTimeReported");
        final int problemReportedByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "problemReportedBy");
        final int problemStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "problemStatus");
        final int problemVisibilityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "problemVisibility");
        final int statusFilterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statusFilter");
        final int roomAdminsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "roomAdmins");
        final int fullNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fullName");
        // Capacity is the cursor's row count, so for a 20-row page, adding the 20 decoded rows
        // never resizes the list.
        final ArrayList<PagedAbusivePostsDb> _result = new ArrayList<PagedAbusivePostsDb>(cursor.getCount());
        // moveToNext steps from the cursor's current position and returns false after the last
        // row, so an empty page yields an empty list.
        while (cursor.moveToNext()) {
            final int _tmpId;
            // id is read with getInt and no isNull check, unlike most columns below.
            _tmpId = cursor.getInt(idIndex);
            // Flags are stored as integers and decoded three ways: NULL stays null, 0 becomes
            // false, and any other value becomes true. For example, 1, 2 and -1 all decode as
            // true.
            final Boolean _tmpAnonymous;
            final Integer anonymousRaw;
            if (cursor.isNull(anonymousIndex)) {
                anonymousRaw = null;
            } else {
                anonymousRaw = cursor.getInt(anonymousIndex);
            }
            if (anonymousRaw == null) {
                _tmpAnonymous = null;
            } else {
                _tmpAnonymous = anonymousRaw != 0;
            }
            final Integer _tmpAuthorId;
            // isNull must come first because getInt returns a primitive int, which cannot express
            // NULL. Only the non-null case is boxed into the Integer.
            if (cursor.isNull(authorIdIndex)) {
                _tmpAuthorId = null;
            } else {
                _tmpAuthorId = cursor.getInt(authorIdIndex);
            }
            final Boolean _tmpIsAuthorLocked;
            // Same three-way decoding as anonymous: NULL, zero or non-zero.
            final Integer isAuthorLockedRaw;
            if (cursor.isNull(isAuthorLockedIndex)) {
                isAuthorLockedRaw = null;
            } else {
                isAuthorLockedRaw = cursor.getInt(isAuthorLockedIndex);
            }
            if (isAuthorLockedRaw == null) {
                _tmpIsAuthorLocked = null;
            } else {
                _tmpIsAuthorLocked = isAuthorLockedRaw != 0;
            }
            final Boolean _tmpBookmarked;
            final Integer bookmarkedRaw;
            if (cursor.isNull(bookmarkedIndex)) {
                bookmarkedRaw = null;
            } else {
                bookmarkedRaw = cursor.getInt(bookmarkedIndex);
            }
            if (bookmarkedRaw == null) {
                _tmpBookmarked = null;
            } else {
                _tmpBookmarked = bookmarkedRaw != 0;
            }
            // commentCount is read with getLong, so counts beyond the int range survive. NULL
            // again stays null.
            final Long _tmpCommentCount;
            if (cursor.isNull(commentCountIndex)) {
                _tmpCommentCount = null;
            } else {
                _tmpCommentCount = cursor.getLong(commentCountIndex);
            }
            final PostContentType _tmpContentType;
            final String contentTypeRaw;
            // The raw content-type string, or null, is handed to PostConverters, which decides the
            // resulting PostContentType. No valueOf is applied here.
            if (cursor.isNull(contentTypeIndex)) {
                contentTypeRaw = null;
            } else {
                contentTypeRaw = cursor.getString(contentTypeIndex);
            }

            _tmpContentType = PostConverters.toPostContentType(contentTypeRaw);
            final Long _tmpCreated;
            // created is a nullable long, read only when the column is not NULL.
            if (cursor.isNull(createdIndex)) {
                _tmpCreated = null;
            } else {
                _tmpCreated = cursor.getLong(createdIndex);
            }
            final Boolean _tmpDeleted;
            final Integer deletedRaw;
            if (cursor.isNull(deletedIndex)) {
                deletedRaw = null;
            } else {
                deletedRaw = cursor.getInt(deletedIndex);
            }
            if (deletedRaw == null) {
                _tmpDeleted = null;
            } else {
                _tmpDeleted = deletedRaw != 0;
            }
            final String _tmpDescription;
            // Plain text columns map directly: NULL becomes null, otherwise the stored string is
            // used as is.
            if (cursor.isNull(descriptionIndex)) {
                _tmpDescription = null;
            } else {
                _tmpDescription = cursor.getString(descriptionIndex);
            }
            final String _tmpFirstName;
            if (cursor.isNull(firstNameIndex)) {
                _tmpFirstName = null;
            } else {
                _tmpFirstName = cursor.getString(firstNameIndex);
            }
            final String _tmpImageUUID;
            if (cursor.isNull(imageUuidIndex)) {
                _tmpImageUUID = null;
            } else {
                _tmpImageUUID = cursor.getString(imageUuidIndex);
            }
            final List _tmpImages;
            final String imagesRaw;
            // images is one stored string that ImageWithMultipleUuidsConverter expands into a
            // List. The raw List type leaves the element type to that converter.
            if (cursor.isNull(imagesIndex)) {
                imagesRaw = null;
            } else {
                imagesRaw = cursor.getString(imagesIndex);
            }

            _tmpImages = ImageWithMultipleUuidsConverter.fromStringList(imagesRaw);
            final List _tmpAttachments;
            final String attachmentsRaw;
            // attachments follows the same pattern as images, using AttachmentMetadataConverter to
            // turn one string into a List.
            if (cursor.isNull(attachmentsIndex)) {
                attachmentsRaw = null;
            } else {
                attachmentsRaw = cursor.getString(attachmentsIndex);
            }

            _tmpAttachments = AttachmentMetadataConverter.fromStringList(attachmentsRaw);
            final Boolean _tmpInteresting;
            final Integer interestingRaw;
            // interesting uses the integer-flag decoding, so a stored 0 gives false rather than
            // null.
            if (cursor.isNull(interestingIndex)) {
                interestingRaw = null;
            } else {
                interestingRaw = cursor.getInt(interestingIndex);
            }
            if (interestingRaw == null) {
                _tmpInteresting = null;
            } else {
                _tmpInteresting = interestingRaw != 0;
            }
            final String _tmpLastName;
            if (cursor.isNull(lastNameIndex)) {
                _tmpLastName = null;
            } else {
                _tmpLastName = cursor.getString(lastNameIndex);
            }
            final Long _tmpPublished;
            // published and the later publishedTime are separate columns, each read into its own
            // nullable long.
            if (cursor.isNull(publishedIndex)) {
                _tmpPublished = null;
            } else {
                _tmpPublished = cursor.getLong(publishedIndex);
            }
            final Boolean _tmpRead;
            final Integer readRaw;
            if (cursor.isNull(readIndex)) {
                readRaw = null;
            } else {
                readRaw = cursor.getInt(readIndex);
            }
            if (readRaw == null) {
                _tmpRead = null;
            } else {
                _tmpRead = readRaw != 0;
            }
            final Integer _tmpSpaceId;
            // spaceId is boxed only when present, so a NULL spaceId stays distinguishable from a
            // stored 0.
            if (cursor.isNull(spaceIdIndex)) {
                _tmpSpaceId = null;
            } else {
                _tmpSpaceId = cursor.getInt(spaceIdIndex);
            }
            final String _tmpRoomName;
            if (cursor.isNull(roomNameIndex)) {
                _tmpRoomName = null;
            } else {
                _tmpRoomName = cursor.getString(roomNameIndex);
            }
            final PostStateType _tmpState;
            final String stateRaw;
            // state is kept as its stored string until PostConverters maps it to a PostStateType.
            if (cursor.isNull(stateIndex)) {
                stateRaw = null;
            } else {
                stateRaw = cursor.getString(stateIndex);
            }

            _tmpState = PostConverters.toPostStateType(stateRaw);
            final Boolean _tmpStopped;
            final Integer stoppedRaw;
            // stopped uses the same NULL, zero or non-zero flag decoding.
            if (cursor.isNull(stoppedIndex)) {
                stoppedRaw = null;
            } else {
                stoppedRaw = cursor.getInt(stoppedIndex);
            }
            if (stoppedRaw == null) {
                _tmpStopped = null;
            } else {
                _tmpStopped = stoppedRaw != 0;
            }
            final Long _tmpSupportCount;
            // supportCount is a nullable long, like commentCount.
            if (cursor.isNull(supportCountIndex)) {
                _tmpSupportCount = null;
            } else {
                _tmpSupportCount = cursor.getLong(supportCountIndex);
            }
            final String _tmpSupportTopAvatarUuids;
            // supportTopAvatarUuids stays a single string here; no converter splits it.
            if (cursor.isNull(supportTopAvatarUuidsIndex)) {
                _tmpSupportTopAvatarUuids = null;
            } else {
                _tmpSupportTopAvatarUuids = cursor.getString(supportTopAvatarUuidsIndex);
            }
            final Boolean _tmpSupported;
            final Integer supportedRaw;
            // supported uses the integer-flag decoding.
            if (cursor.isNull(supportedIndex)) {
                supportedRaw = null;
            } else {
                supportedRaw = cursor.getInt(supportedIndex);
            }
            if (supportedRaw == null) {
                _tmpSupported = null;
            } else {
                _tmpSupported = supportedRaw != 0;
            }
            final String _tmpUserAvatarUUID;
            if (cursor.isNull(userAvatarUuidIndex)) {
                _tmpUserAvatarUUID = null;
            } else {
                _tmpUserAvatarUUID = cursor.getString(userAvatarUuidIndex);
            }
            final Boolean _tmpUserDeleted;
            final Integer userDeletedRaw;
            // userDeleted uses the integer-flag decoding.
            if (cursor.isNull(userDeletedIndex)) {
                userDeletedRaw = null;
            } else {
                userDeletedRaw = cursor.getInt(userDeletedIndex);
            }
            if (userDeletedRaw == null) {
                _tmpUserDeleted = null;
            } else {
                _tmpUserDeleted = userDeletedRaw != 0;
            }
            final String _tmpUserOccupation;
            if (cursor.isNull(userOccupationIndex)) {
                _tmpUserOccupation = null;
            } else {
                _tmpUserOccupation = cursor.getString(userOccupationIndex);
            }
            final List _tmpUserRole;
            final String userRoleRaw;
            // userRole is read as one string and turned into a List by
            // UserOrganizationRoleListConverter.
            if (cursor.isNull(userRoleIndex)) {
                userRoleRaw = null;
            } else {
                userRoleRaw = cursor.getString(userRoleIndex);
            }

            _tmpUserRole = UserOrganizationRoleListConverter.fromStringList(userRoleRaw);

            final Boolean _tmpWorthKnowing;
            final Integer worthKnowingRaw;
            // worthKnowing uses the integer-flag decoding.
            if (cursor.isNull(worthKnowingIndex)) {
                worthKnowingRaw = null;
            } else {
                worthKnowingRaw = cursor.getInt(worthKnowingIndex);
            }
            if (worthKnowingRaw == null) {
                _tmpWorthKnowing = null;
            } else {
                _tmpWorthKnowing = worthKnowingRaw != 0;
            }
            final Integer _tmpCompanyId;
            // companyId is boxed only when present.
            if (cursor.isNull(companyIdIndex)) {
                _tmpCompanyId = null;
            } else {
                _tmpCompanyId = cursor.getInt(companyIdIndex);
            }
            final Boolean _tmpShowLinkPreview;
            final Integer showLinkPreviewRaw;
            // showLinkPreview uses the integer-flag decoding.
            if (cursor.isNull(showLinkPreviewIndex)) {
                showLinkPreviewRaw = null;
            } else {
                showLinkPreviewRaw = cursor.getInt(showLinkPreviewIndex);
            }
            if (showLinkPreviewRaw == null) {
                _tmpShowLinkPreview = null;
            } else {
                _tmpShowLinkPreview = showLinkPreviewRaw != 0;
            }
            final Integer _tmpImageWidth;
            // Width and height are decoded independently, so a row may carry one without the
            // other, for example a width of 640 with a NULL height.
            if (cursor.isNull(imageWidthIndex)) {
                _tmpImageWidth = null;
            } else {
                _tmpImageWidth = cursor.getInt(imageWidthIndex);
            }
            final Integer _tmpImageHeight;
            if (cursor.isNull(imageHeightIndex)) {
                _tmpImageHeight = null;
            } else {
                _tmpImageHeight = cursor.getInt(imageHeightIndex);
            }
            final Long _tmpEditedTime;
            // Each time column is its own nullable long. A row with deletedTime set and editedTime
            // NULL yields null for editedTime only.
            if (cursor.isNull(editedTimeIndex)) {
                _tmpEditedTime = null;
            } else {
                _tmpEditedTime = cursor.getLong(editedTimeIndex);
            }
            final Long _tmpDeletedTime;
            if (cursor.isNull(deletedTimeIndex)) {
                _tmpDeletedTime = null;
            } else {
                _tmpDeletedTime = cursor.getLong(deletedTimeIndex);
            }
            final Long _tmpHiddenTime;
            if (cursor.isNull(hiddenTimeIndex)) {
                _tmpHiddenTime = null;
            } else {
                _tmpHiddenTime = cursor.getLong(hiddenTimeIndex);
            }
            final Long _tmpPublishedTime;
            if (cursor.isNull(publishedTimeIndex)) {
                _tmpPublishedTime = null;
            } else {
                _tmpPublishedTime = cursor.getLong(publishedTimeIndex);
            }
            final Long _tmpProblemFirstTimeReported;
            // problemFirstTimeReported is a nullable long like the other time columns.
            if (cursor.isNull(problemFirstTimeReportedIndex)) {
                _tmpProblemFirstTimeReported = null;
            } else {
                _tmpProblemFirstTimeReported = cursor.getLong(problemFirstTimeReportedIndex);
            }
            final SimpleUser _tmpProblemFirstTimeReportedBy;
            final String problemFirstTimeReportedByRaw;
            // The stored string, or null, goes to SimpleUserConverter, which builds the single
            // SimpleUser.
            if (cursor.isNull(problemFirstTimeReportedByIndex)) {
                problemFirstTimeReportedByRaw = null;
            } else {
                problemFirstTimeReportedByRaw = cursor.getString(problemFirstTimeReportedByIndex);
            }

            _tmpProblemFirstTimeReportedBy = SimpleUserConverter.toSimpleUser(problemFirstTimeReportedByRaw);
            final Long _tmpProblemLastTimeReported;
            // problemLastTimeReported is read separately from the first-reported time; neither
            // value is checked against the other.
            if (cursor.isNull(problemLastTimeReportedIndex)) {
                _tmpProblemLastTimeReported = null;
            } else {
                _tmpProblemLastTimeReported = cursor.getLong(problemLastTimeReportedIndex);
            }

            final List _tmpProblemReportedBy;
            final String problemReportedByRaw;
            // problemReportedBy is one string that SimpleUserListConverter turns into a List of
            // users.
            if (cursor.isNull(problemReportedByIndex)) {
                problemReportedByRaw = null;
            } else {
                problemReportedByRaw = cursor.getString(problemReportedByIndex);
            }
            _tmpProblemReportedBy = SimpleUserListConverter.fromStringToUserList(problemReportedByRaw);
            final ProblemStatus _tmpProblemStatus;
            final String problemStatusRaw;
            if (cursor.isNull(problemStatusIndex)) {
                problemStatusRaw = null;
            } else {
                problemStatusRaw = cursor.getString(problemStatusIndex);
            }

            // Enum columns hold constant names. valueOf needs an exact, case-sensitive match and
            // throws IllegalArgumentException otherwise, which aborts the whole page. NULL skips
            // valueOf, because valueOf(null) would throw NullPointerException.
            if (problemStatusRaw == null) {
                _tmpProblemStatus = null;
            } else {
                _tmpProblemStatus = ProblemStatus.valueOf(problemStatusRaw);
            }

            final ProblemVisibility _tmpProblemVisibility;
            final String problemVisibilityRaw;
            if (cursor.isNull(problemVisibilityIndex)) {
                problemVisibilityRaw = null;
            } else {
                problemVisibilityRaw = cursor.getString(problemVisibilityIndex);
            }

            // Same decoding as problemStatus: NULL stays null, and any other string must exactly
            // name a ProblemVisibility constant.
            if (problemVisibilityRaw == null) {
                _tmpProblemVisibility = null;
            } else {
                _tmpProblemVisibility = ProblemVisibility.valueOf(problemVisibilityRaw);
            }
            final StatusFilter _tmpStatusFilter;
            // statusFilter is decoded through the DAO instance, which is why this source keeps
            // dao. A NULL column bypasses that call entirely and stays null.
            if (cursor.isNull(statusFilterIndex)) {
                _tmpStatusFilter = null;
            } else {
                _tmpStatusFilter = PagedAbusivePostsRawDao_Impl.toStatusFilter(dao, cursor.getString(statusFilterIndex));
            }
            final List _tmpRoomAdmins;
            final String roomAdminsRaw;
            // roomAdmins uses the same list converter as problemReportedBy.
            if (cursor.isNull(roomAdminsIndex)) {
                roomAdminsRaw = null;
            } else {
                roomAdminsRaw = cursor.getString(roomAdminsIndex);
            }
            _tmpRoomAdmins = SimpleUserListConverter.fromStringToUserList(roomAdminsRaw);
            final String _tmpFullName;
            // fullName has no isNull check; whatever getString returns for the row is passed on
            // unchanged.
            _tmpFullName = cursor.getString(fullNameIndex);
            // Arguments must follow the PagedAbusivePostsDb constructor's parameter order, which
            // matches the decoding order above. Swapping two neighbours of the same type, such as
            // editedTime and deletedTime, would still compile but put each value in the wrong
            // field.
            final PagedAbusivePostsDb _item = new PagedAbusivePostsDb(_tmpId,_tmpAnonymous,_tmpAuthorId,_tmpIsAuthorLocked,_tmpBookmarked,_tmpCommentCount,_tmpContentType,_tmpCreated,_tmpDeleted,_tmpDescription,_tmpFirstName,_tmpImageUUID,_tmpImages,_tmpAttachments,_tmpInteresting,_tmpLastName,_tmpPublished,_tmpRead,_tmpSpaceId,_tmpRoomName,_tmpState,_tmpStopped,_tmpSupportCount,_tmpSupportTopAvatarUuids,_tmpSupported,_tmpUserAvatarUUID,_tmpUserDeleted,_tmpUserOccupation,_tmpUserRole,_tmpWorthKnowing,_tmpCompanyId,_tmpShowLinkPreview,_tmpImageWidth,_tmpImageHeight,_tmpEditedTime,_tmpDeletedTime,_tmpHiddenTime,_tmpPublishedTime,_tmpProblemFirstTimeReported,_tmpProblemFirstTimeReportedBy,_tmpProblemLastTimeReported,_tmpProblemReportedBy,_tmpProblemStatus,_tmpProblemVisibility,_tmpStatusFilter,_tmpRoomAdmins,_tmpFullName);
            _result.add(_item);
        }
        // The list holds one entity for each row visited, in the order the cursor gave them.
        return _result;

    }
}
