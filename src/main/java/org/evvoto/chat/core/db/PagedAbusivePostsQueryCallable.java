package org.evvoto.chat.core.db;

import android.database.Cursor;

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
 * Maps a single row of the query into a PagedAbusivePostsDb, or null when the query returns no
 * rows.
 */
class PagedAbusivePostsQueryCallable implements Callable<PagedAbusivePostsDb> {
    public final PagedAbusivePostsRawDao_Impl dao;
    /**
     * This is the same statement on every call(). It is kept for finalize(), so it lives as long
     * as this callable.
     */
    public final RoomSQLiteQuery statement;

    public PagedAbusivePostsQueryCallable(PagedAbusivePostsRawDao_Impl __dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = __dao;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final PagedAbusivePostsDb call() {
        PagedAbusivePostsDb _result;
        ProblemStatus _tmpProblemStatus;
        ProblemVisibility _tmpProblemVisibility;
        StatusFilter _tmpStatusFilter;
        String _tmpRoomAdmins;
        Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            // Every column position is looked up once by name before the row is read. The read
            // order below therefore does not depend on the column order in the SELECT.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfAnonymous = CursorUtil.getColumnIndexOrThrow(_cursor, "anonymous");
            int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
            int _cursorIndexOfIsAuthorLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuthorLocked");
            int _cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarked");
            int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
            int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
            int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            int _cursorIndexOfImageUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUUID");
            int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
            int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
            int _cursorIndexOfInteresting = CursorUtil.getColumnIndexOrThrow(_cursor, "interesting");
            int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
            int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
            int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceId");
            int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
            int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            int _cursorIndexOfStopped = CursorUtil.getColumnIndexOrThrow(_cursor, "stopped");
            int _cursorIndexOfSupportCount = CursorUtil.getColumnIndexOrThrow(_cursor, "supportCount");
            int _cursorIndexOfSupportTopAvatarUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "supportTopAvatarUuids");
            int _cursorIndexOfSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "supported");
            int _cursorIndexOfUserAvatarUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "userAvatarUUID");
            int _cursorIndexOfUserDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeleted");
            int _cursorIndexOfUserOccupation = CursorUtil.getColumnIndexOrThrow(_cursor, "userOccupation");
            int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "userRole");
            int _cursorIndexOfWorthKnowing = CursorUtil.getColumnIndexOrThrow(_cursor, "worthKnowing");
            int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
            int _cursorIndexOfShowLinkPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "showLinkPreview");
            int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
            int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
            int _cursorIndexOfEditedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "editedTime");
            int _cursorIndexOfDeletedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedTime");
            int _cursorIndexOfHiddenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "hiddenTime");
            int _cursorIndexOfPublishedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedTime");
            int _cursorIndexOfProblemFirstTimeReported = CursorUtil.getColumnIndexOrThrow(_cursor, "problemFirstTimeReported");
            int _cursorIndexOfProblemFirstTimeReportedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "problemFirstTimeReportedBy");
            int _cursorIndexOfProblemLastTimeReported = CursorUtil.getColumnIndexOrThrow(_cursor, "problemLastTimeReported");
            int _cursorIndexOfProblemReportedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "problemReportedBy");
            int _cursorIndexOfProblemStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "problemStatus");
            int _cursorIndexOfProblemVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "problemVisibility");
            int _cursorIndexOfStatusFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "statusFilter");
            int _cursorIndexOfRoomAdmins = CursorUtil.getColumnIndexOrThrow(_cursor, "roomAdmins");
            int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
            // Only the first row is mapped and any further rows are ignored. An empty result
            // returns null rather than throwing.
            if (_cursor.moveToFirst()) {
                // The id is read with no isNull check, unlike every other numeric column. It is
                // also stored in a primitive int, so it can never be null in the result.
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                Integer _tmpAnonymousInt = _cursor.isNull(_cursorIndexOfAnonymous) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnonymous));
                // SQL NULL stays null here instead of becoming false. Any non-zero integer reads
                // as true, so a stored 2 or -1 gives TRUE and only 0 gives FALSE. The other flag
                // columns below follow the same rule.
                Boolean _tmpAnonymous = _tmpAnonymousInt == null ? null : Boolean.valueOf(_tmpAnonymousInt.intValue() != 0);
                Integer _tmpAuthorId = _cursor.isNull(_cursorIndexOfAuthorId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAuthorId));
                Integer _tmpIsAuthorLockedInt = _cursor.isNull(_cursorIndexOfIsAuthorLocked) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsAuthorLocked));
                Boolean _tmpIsAuthorLocked = _tmpIsAuthorLockedInt == null ? null : Boolean.valueOf(_tmpIsAuthorLockedInt.intValue() != 0);
                Integer _tmpBookmarkedInt = _cursor.isNull(_cursorIndexOfBookmarked) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfBookmarked));
                Boolean _tmpBookmarked = _tmpBookmarkedInt == null ? null : Boolean.valueOf(_tmpBookmarkedInt.intValue() != 0);
                // Counts and timestamps are read with getLong into Long. This keeps 64-bit values,
                // while ids and image sizes are read as int.
                Long _tmpCommentCount = _cursor.isNull(_cursorIndexOfCommentCount) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCommentCount));
                String _tmpContentTypeString = _cursor.isNull(_cursorIndexOfContentType) ? null : _cursor.getString(_cursorIndexOfContentType);
                // The converter also receives null when the column is NULL, so it must accept null
                // input. The same holds for every converter call below.
                PostContentType _tmpContentType = PostConverters.toPostContentType(_tmpContentTypeString);
                Long _tmpCreated = _cursor.isNull(_cursorIndexOfCreated) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreated));
                Integer _tmpDeletedInt = _cursor.isNull(_cursorIndexOfDeleted) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfDeleted));
                Boolean _tmpDeleted = _tmpDeletedInt == null ? null : Boolean.valueOf(_tmpDeletedInt.intValue() != 0);
                String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
                String _tmpFirstName = _cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName);
                String _tmpImageUUID = _cursor.isNull(_cursorIndexOfImageUUID) ? null : _cursor.getString(_cursorIndexOfImageUUID);
                String _tmpImagesString = _cursor.isNull(_cursorIndexOfImages) ? null : _cursor.getString(_cursorIndexOfImages);
                List _tmpImages = ImageWithMultipleUuidsConverter.fromStringList(_tmpImagesString);
                String _tmpAttachmentsString = _cursor.isNull(_cursorIndexOfAttachments) ? null : _cursor.getString(_cursorIndexOfAttachments);
                List _tmpAttachments = AttachmentMetadataConverter.fromStringToList(_tmpAttachmentsString);
                Integer _tmpInterestingInt = _cursor.isNull(_cursorIndexOfInteresting) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfInteresting));
                Boolean _tmpInteresting = _tmpInterestingInt == null ? null : Boolean.valueOf(_tmpInterestingInt.intValue() != 0);
                String _tmpLastName = _cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName);
                Long _tmpPublished = _cursor.isNull(_cursorIndexOfPublished) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfPublished));
                Integer _tmpReadInt = _cursor.isNull(_cursorIndexOfRead) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfRead));
                Boolean _tmpRead = _tmpReadInt == null ? null : Boolean.valueOf(_tmpReadInt.intValue() != 0);
                Integer _tmpSpaceId = _cursor.isNull(_cursorIndexOfSpaceId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfSpaceId));
                String _tmpRoomName = _cursor.isNull(_cursorIndexOfRoomName) ? null : _cursor.getString(_cursorIndexOfRoomName);
                String _tmpStateString = _cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState);
                PostStateType _tmpState = PostConverters.toPostStateType(_tmpStateString);
                Integer _tmpStoppedInt = _cursor.isNull(_cursorIndexOfStopped) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStopped));
                Boolean _tmpStopped = _tmpStoppedInt == null ? null : Boolean.valueOf(_tmpStoppedInt.intValue() != 0);
                Long _tmpSupportCount = _cursor.isNull(_cursorIndexOfSupportCount) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfSupportCount));
                String _tmpSupportTopAvatarUuids = _cursor.isNull(_cursorIndexOfSupportTopAvatarUuids) ? null : _cursor.getString(_cursorIndexOfSupportTopAvatarUuids);
                Integer _tmpSupportedInt = _cursor.isNull(_cursorIndexOfSupported) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfSupported));
                Boolean _tmpSupported = _tmpSupportedInt == null ? null : Boolean.valueOf(_tmpSupportedInt.intValue() != 0);
                String _tmpUserAvatarUUID = _cursor.isNull(_cursorIndexOfUserAvatarUUID) ? null : _cursor.getString(_cursorIndexOfUserAvatarUUID);
                Integer _tmpUserDeletedInt = _cursor.isNull(_cursorIndexOfUserDeleted) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfUserDeleted));
                Boolean _tmpUserDeleted = _tmpUserDeletedInt == null ? null : Boolean.valueOf(_tmpUserDeletedInt.intValue() != 0);
                String _tmpUserOccupation = _cursor.isNull(_cursorIndexOfUserOccupation) ? null : _cursor.getString(_cursorIndexOfUserOccupation);
                String _tmpUserRoleString = _cursor.isNull(_cursorIndexOfUserRole) ? null : _cursor.getString(_cursorIndexOfUserRole);
                List _tmpUserRoles = UserOrganizationRoleListConverter.parseRoles(_tmpUserRoleString);
                Integer _tmpWorthKnowingInt = _cursor.isNull(_cursorIndexOfWorthKnowing) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfWorthKnowing));
                Boolean _tmpWorthKnowing = _tmpWorthKnowingInt == null ? null : Boolean.valueOf(_tmpWorthKnowingInt.intValue() != 0);
                Integer _tmpCompanyId = _cursor.isNull(_cursorIndexOfCompanyId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfCompanyId));
                Integer _tmpShowLinkPreviewInt = _cursor.isNull(_cursorIndexOfShowLinkPreview) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfShowLinkPreview));
                Boolean _tmpShowLinkPreview = _tmpShowLinkPreviewInt == null ? null : Boolean.valueOf(_tmpShowLinkPreviewInt.intValue() != 0);
                Integer _tmpImageWidth = _cursor.isNull(_cursorIndexOfImageWidth) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfImageWidth));
                Integer _tmpImageHeight = _cursor.isNull(_cursorIndexOfImageHeight) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfImageHeight));
                Long _tmpEditedTime = _cursor.isNull(_cursorIndexOfEditedTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfEditedTime));
                Long _tmpDeletedTime = _cursor.isNull(_cursorIndexOfDeletedTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDeletedTime));
                Long _tmpHiddenTime = _cursor.isNull(_cursorIndexOfHiddenTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfHiddenTime));
                Long _tmpPublishedTime = _cursor.isNull(_cursorIndexOfPublishedTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfPublishedTime));
                Long _tmpProblemFirstTimeReported = _cursor.isNull(_cursorIndexOfProblemFirstTimeReported) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfProblemFirstTimeReported));
                String _tmpProblemFirstTimeReportedByString = _cursor.isNull(_cursorIndexOfProblemFirstTimeReportedBy) ? null : _cursor.getString(_cursorIndexOfProblemFirstTimeReportedBy);
                SimpleUser _tmpProblemFirstTimeReportedBy = SimpleUserConverter.fromJsonToUser(_tmpProblemFirstTimeReportedByString);
                Long _tmpProblemLastTimeReported = _cursor.isNull(_cursorIndexOfProblemLastTimeReported) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfProblemLastTimeReported));
                String _tmpProblemReportedByString = _cursor.isNull(_cursorIndexOfProblemReportedBy) ? null : _cursor.getString(_cursorIndexOfProblemReportedBy);
                List<SimpleUser> _tmpProblemReportedBy = SimpleUserListConverter.fromStringToUserList(_tmpProblemReportedByString);
                String _tmpProblemStatusString = _cursor.isNull(_cursorIndexOfProblemStatus) ? null : _cursor.getString(_cursorIndexOfProblemStatus);
                if (_tmpProblemStatusString != null) {
                    // valueOf needs the stored text to match a constant name exactly, case
                    // included. Any other non-null text throws IllegalArgumentException out of
                    // call(), after the finally block has closed the cursor. A NULL column gives a
                    // null status instead.
                    _tmpProblemStatus = ProblemStatus.valueOf(_tmpProblemStatusString);
                } else {
                    _tmpProblemStatus = null;
                }
                String _tmpProblemVisibilityString = _cursor.isNull(_cursorIndexOfProblemVisibility) ? null : _cursor.getString(_cursorIndexOfProblemVisibility);
                if (_tmpProblemVisibilityString != null) {
                    // This follows the same rule as problemStatus: unmatched non-null text throws,
                    // and NULL maps to null.
                    _tmpProblemVisibility = ProblemVisibility.valueOf(_tmpProblemVisibilityString);
                } else {
                    _tmpProblemVisibility = null;
                }
                if (_cursor.isNull(_cursorIndexOfStatusFilter)) {
                    _tmpStatusFilter = null;
                } else {
                    // The null check happens here, so statusFilterFromString only ever receives
                    // non-null text.
                    _tmpStatusFilter = PagedAbusivePostsRawDao_Impl.statusFilterFromString(this.dao, _cursor.getString(_cursorIndexOfStatusFilter));
                }
                if (_cursor.isNull(_cursorIndexOfRoomAdmins)) {
                    _tmpRoomAdmins = null;
                } else {
                    _tmpRoomAdmins = _cursor.getString(_cursorIndexOfRoomAdmins);
                }
                // Unlike statusFilter, a null string is still passed on here. The list for a NULL
                // column is whatever the converter returns for null.
                List<SimpleUser> _tmpRoomAdminsList = SimpleUserListConverter.fromStringToUserList(_tmpRoomAdmins);
                // This is the only text column read without an isNull check. Its value for a NULL
                // column is whatever getString gives.
                String _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                // Arguments are passed by position. Many neighbours share a type, such as the runs
                // of Long timestamps and Boolean flags, so two swapped arguments would still
                // compile. Any change to the PagedAbusivePostsDb constructor must keep this list
                // in the same order.
                _result = new PagedAbusivePostsDb(_tmpId, _tmpAnonymous, _tmpAuthorId, _tmpIsAuthorLocked, _tmpBookmarked, _tmpCommentCount, _tmpContentType, _tmpCreated, _tmpDeleted, _tmpDescription, _tmpFirstName, _tmpImageUUID, _tmpImages, _tmpAttachments, _tmpInteresting, _tmpLastName, _tmpPublished, _tmpRead, _tmpSpaceId, _tmpRoomName, _tmpState, _tmpStopped, _tmpSupportCount, _tmpSupportTopAvatarUuids, _tmpSupported, _tmpUserAvatarUUID, _tmpUserDeleted, _tmpUserOccupation, _tmpUserRoles, _tmpWorthKnowing, _tmpCompanyId, _tmpShowLinkPreview, _tmpImageWidth, _tmpImageHeight, _tmpEditedTime, _tmpDeletedTime, _tmpHiddenTime, _tmpPublishedTime, _tmpProblemFirstTimeReported, _tmpProblemFirstTimeReportedBy, _tmpProblemLastTimeReported, _tmpProblemReportedBy, _tmpProblemStatus, _tmpProblemVisibility, _tmpStatusFilter, _tmpRoomAdminsList, _tmpFullName);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }
}
