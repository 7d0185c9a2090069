/*
 * Two Callables run a prepared Room query and turn result rows into PagedAbusivePostsDb objects.
 * The first maps only the first row and returns it, or null when there are no rows. The second
 * maps every row into a list. Both look up column indices by name once, read nullable SQLite
 * values into boxed Integer, Long and Boolean objects, and pass text columns to converter classes
 * for enums, users and lists. Both close their cursor in a finally block but release the held
 * query only from finalize, so each callable can be called again and again while it is reachable.
 */
package org.evvoto.chat.core.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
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
 * Single-row variant: runs the stored statement on the dao's database and builds at most one
 * PagedAbusivePostsDb. When the query matches nothing, call() returns null rather than throwing.
 */
class PagedAbusivePostsQueryCallable implements Callable<PagedAbusivePostsDb> {
    /**
     * Supplies the database handle (__db) and is passed as the first argument to
     * PagedAbusivePostsRawDao_Impl.toStatusFilter when a statusFilter cell is present.
     */
    public final PagedAbusivePostsRawDao_Impl dao;
    /**
     * Bound query reused by every call(). It is released only in finalize, so nothing else may
     * release it while this callable can still run.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Only stores the two references; no query runs until call() is invoked.
     */
    public PagedAbusivePostsQueryCallable(PagedAbusivePostsRawDao_Impl __dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = __dao;
        this.statement = roomSQLiteQuery;
    }

    /**
     * Reads all needed column indices, then decodes the first row field by field, in the order the
     * PagedAbusivePostsDb constructor expects its arguments.
     */
    @Override // java.util.concurrent.Callable
    public final PagedAbusivePostsDb call() {
        // Assigned on both branches of the moveToFirst check, so it ends as either a fully built
        // object or null, never unassigned.
        PagedAbusivePostsDb _result;
        // These four locals are declared up front because later if/else branches fill them instead
        // of single conditional expressions. Each ends as null when its column holds SQL NULL.
        ProblemStatus _tmpProblemStatus;
        ProblemVisibility _tmpProblemVisibility;
        StatusFilter _tmpStatusFilter;
        String _tmpRoomAdmins;
        // The cursor is opened before the try, so if the query itself throws there is nothing to
        // close. The null argument means no cancellation signal is supplied, so this call cannot
        // be cancelled from outside.
        Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            // Each index is resolved by column name once, not once per read. getColumnIndexOrThrow
            // throws IllegalArgumentException when a name is absent, so a query that omits any
            // listed column fails here before any row is read. The column order in the SELECT does
            // not matter.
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
            // moveToFirst returns false on an empty result, which yields null. When several rows
            // match, only the first is mapped and the rest are ignored.
            if (_cursor.moveToFirst()) {
                // The id column is read with no null check, so it is treated as always present. It
                // is the only primitive int passed to the constructor.
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                // SQLite stores flags as integers, so each flag is read in two steps. NULL gives
                // null, 0 gives false, and any other value, for example 1 or -1, gives true. The
                // same pattern repeats for every Boolean column below.
                Integer _tmpAnonymousInt = _cursor.isNull(_cursorIndexOfAnonymous) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnonymous));
                Boolean _tmpAnonymous = _tmpAnonymousInt == null ? null : Boolean.valueOf(_tmpAnonymousInt.intValue() != 0);
                // The isNull check comes first because getInt on a NULL cell cannot yield null.
                // Checking first lets an absent authorId stay null instead of becoming a number.
                Integer _tmpAuthorId = _cursor.isNull(_cursorIndexOfAuthorId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAuthorId));
                Integer _tmpIsAuthorLockedInt = _cursor.isNull(_cursorIndexOfIsAuthorLocked) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsAuthorLocked));
                Boolean _tmpIsAuthorLocked = _tmpIsAuthorLockedInt == null ? null : Boolean.valueOf(_tmpIsAuthorLockedInt.intValue() != 0);
                Integer _tmpBookmarkedInt = _cursor.isNull(_cursorIndexOfBookmarked) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfBookmarked));
                Boolean _tmpBookmarked = _tmpBookmarkedInt == null ? null : Boolean.valueOf(_tmpBookmarkedInt.intValue() != 0);
                // Counts and times are read as 64-bit longs. A NULL cell becomes null, not 0, so
                // callers can tell a missing count from a count of zero.
                Long _tmpCommentCount = _cursor.isNull(_cursorIndexOfCommentCount) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCommentCount));
                // The converter receives null whenever the column is NULL. What it returns in that
                // case is decided inside PostConverters.
                String _tmpContentTypeString = _cursor.isNull(_cursorIndexOfContentType) ? null : _cursor.getString(_cursorIndexOfContentType);
                PostContentType _tmpContentType = PostConverters.toPostContentType(_tmpContentTypeString);
                Long _tmpCreated = _cursor.isNull(_cursorIndexOfCreated) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreated));
                Integer _tmpDeletedInt = _cursor.isNull(_cursorIndexOfDeleted) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfDeleted));
                Boolean _tmpDeleted = _tmpDeletedInt == null ? null : Boolean.valueOf(_tmpDeletedInt.intValue() != 0);
                String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
                String _tmpFirstName = _cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName);
                String _tmpImageUUID = _cursor.isNull(_cursorIndexOfImageUUID) ? null : _cursor.getString(_cursorIndexOfImageUUID);
                // The images column holds one text value that the converter expands into a list. A
                // NULL column is passed on as null, and the converter decides what that becomes.
                String _tmpImagesString = _cursor.isNull(_cursorIndexOfImages) ? null : _cursor.getString(_cursorIndexOfImages);
                List _tmpImages = ImageWithMultipleUuidsConverter.fromStringList(_tmpImagesString);
                String _tmpAttachmentsString = _cursor.isNull(_cursorIndexOfAttachments) ? null : _cursor.getString(_cursorIndexOfAttachments);
                List _tmpAttachments = AttachmentMetadataConverter.fromStringList(_tmpAttachmentsString);
                Integer _tmpInterestingInt = _cursor.isNull(_cursorIndexOfInteresting) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfInteresting));
                Boolean _tmpInteresting = _tmpInterestingInt == null ? null : Boolean.valueOf(_tmpInterestingInt.intValue() != 0);
                String _tmpLastName = _cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName);
                Long _tmpPublished = _cursor.isNull(_cursorIndexOfPublished) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfPublished));
                Integer _tmpReadInt = _cursor.isNull(_cursorIndexOfRead) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfRead));
                Boolean _tmpRead = _tmpReadInt == null ? null : Boolean.valueOf(_tmpReadInt.intValue() != 0);
                Integer _tmpSpaceId = _cursor.isNull(_cursorIndexOfSpaceId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfSpaceId));
                String _tmpRoomName = _cursor.isNull(_cursorIndexOfRoomName) ? null : _cursor.getString(_cursorIndexOfRoomName);
                // state follows the same text-then-convert pattern as contentType, through a
                // separate PostConverters method.
                String _tmpStateString = _cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState);
                PostStateType _tmpState = PostConverters.toPostStateType(_tmpStateString);
                Integer _tmpStoppedInt = _cursor.isNull(_cursorIndexOfStopped) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStopped));
                Boolean _tmpStopped = _tmpStoppedInt == null ? null : Boolean.valueOf(_tmpStoppedInt.intValue() != 0);
                Long _tmpSupportCount = _cursor.isNull(_cursorIndexOfSupportCount) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfSupportCount));
                // Kept as the raw stored string. No splitting into individual UUIDs happens here.
                String _tmpSupportTopAvatarUuids = _cursor.isNull(_cursorIndexOfSupportTopAvatarUuids) ? null : _cursor.getString(_cursorIndexOfSupportTopAvatarUuids);
                Integer _tmpSupportedInt = _cursor.isNull(_cursorIndexOfSupported) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfSupported));
                Boolean _tmpSupported = _tmpSupportedInt == null ? null : Boolean.valueOf(_tmpSupportedInt.intValue() != 0);
                String _tmpUserAvatarUUID = _cursor.isNull(_cursorIndexOfUserAvatarUUID) ? null : _cursor.getString(_cursorIndexOfUserAvatarUUID);
                Integer _tmpUserDeletedInt = _cursor.isNull(_cursorIndexOfUserDeleted) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfUserDeleted));
                Boolean _tmpUserDeleted = _tmpUserDeletedInt == null ? null : Boolean.valueOf(_tmpUserDeletedInt.intValue() != 0);
                String _tmpUserOccupation = _cursor.isNull(_cursorIndexOfUserOccupation) ? null : _cursor.getString(_cursorIndexOfUserOccupation);
                // The userRole text is expanded into a list of roles by a static converter. The
                // constructor receives the list, not the string.
                String _tmpUserRoleString = _cursor.isNull(_cursorIndexOfUserRole) ? null : _cursor.getString(_cursorIndexOfUserRole);
                List _tmpUserRoles = UserOrganizationRoleListConverter.fromStringList(_tmpUserRoleString);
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
                // The first reporter is stored as one text value and decoded into a single
                // SimpleUser. The converter is called even when the cell is NULL.
                String _tmpProblemFirstTimeReportedByString = _cursor.isNull(_cursorIndexOfProblemFirstTimeReportedBy) ? null : _cursor.getString(_cursorIndexOfProblemFirstTimeReportedBy);
                SimpleUser _tmpProblemFirstTimeReportedBy = SimpleUserConverter.toSimpleUser(_tmpProblemFirstTimeReportedByString);
                Long _tmpProblemLastTimeReported = _cursor.isNull(_cursorIndexOfProblemLastTimeReported) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfProblemLastTimeReported));
                // Unlike the first reporter, the full set of reporters is decoded into a List of
                // SimpleUser.
                String _tmpProblemReportedByString = _cursor.isNull(_cursorIndexOfProblemReportedBy) ? null : _cursor.getString(_cursorIndexOfProblemReportedBy);
                List<SimpleUser> _tmpProblemReportedBy = SimpleUserListConverter.fromStringToUserList(_tmpProblemReportedByString);
                String _tmpProblemStatusString = _cursor.isNull(_cursorIndexOfProblemStatus) ? null : _cursor.getString(_cursorIndexOfProblemStatus);
                // Enum.valueOf matches the stored text against the constant names exactly and
                // case-sensitively, and throws IllegalArgumentException for any other text. Such
                // an exception leaves the try block, the cursor is still closed in finally, and no
                // result is returned.
                if (_tmpProblemStatusString != null) {
                    _tmpProblemStatus = ProblemStatus.valueOf(_tmpProblemStatusString);
                } else {
                    _tmpProblemStatus = null;
                }
                String _tmpProblemVisibilityString = _cursor.isNull(_cursorIndexOfProblemVisibility) ? null : _cursor.getString(_cursorIndexOfProblemVisibility);
                // Same exact-name enum lookup as problemStatus. NULL text skips the lookup and
                // gives null.
                if (_tmpProblemVisibilityString != null) {
                    _tmpProblemVisibility = ProblemVisibility.valueOf(_tmpProblemVisibilityString);
                } else {
                    _tmpProblemVisibility = null;
                }
                // statusFilter is decoded by a static helper on the dao implementation, which
                // takes the dao itself as an argument. The helper is reached only for non-NULL
                // text.
                if (_cursor.isNull(_cursorIndexOfStatusFilter)) {
                    _tmpStatusFilter = null;
                } else {
                    _tmpStatusFilter = PagedAbusivePostsRawDao_Impl.toStatusFilter(this.dao, _cursor.getString(_cursorIndexOfStatusFilter));
                }
                // The branch only chooses between null and the stored text. Both outcomes go
                // through fromStringToUserList on the next step, so that converter decides what a
                // NULL admin list becomes.
                if (_cursor.isNull(_cursorIndexOfRoomAdmins)) {
                    _tmpRoomAdmins = null;
                } else {
                    _tmpRoomAdmins = _cursor.getString(_cursorIndexOfRoomAdmins);
                }
                List<SimpleUser> _tmpRoomAdminsList = SimpleUserListConverter.fromStringToUserList(_tmpRoomAdmins);
                // fullName is read with no isNull check, so whatever the cursor returns for this
                // cell is passed straight to the constructor.
                String _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                // The arguments are positional, so their order must match PagedAbusivePostsDb's
                // parameter list. Many neighbouring parameters share a type (runs of Boolean, Long
                // and String), so a swap would still compile but would silently store values in
                // the wrong fields.
                _result = new PagedAbusivePostsDb(_tmpId, _tmpAnonymous, _tmpAuthorId, _tmpIsAuthorLocked, _tmpBookmarked, _tmpCommentCount, _tmpContentType, _tmpCreated, _tmpDeleted, _tmpDescription, _tmpFirstName, _tmpImageUUID, _tmpImages, _tmpAttachments, _tmpInteresting, _tmpLastName, _tmpPublished, _tmpRead, _tmpSpaceId, _tmpRoomName, _tmpState, _tmpStopped, _tmpSupportCount, _tmpSupportTopAvatarUuids, _tmpSupported, _tmpUserAvatarUUID, _tmpUserDeleted, _tmpUserOccupation, _tmpUserRoles, _tmpWorthKnowing, _tmpCompanyId, _tmpShowLinkPreview, _tmpImageWidth, _tmpImageHeight, _tmpEditedTime, _tmpDeletedTime, _tmpHiddenTime, _tmpPublishedTime, _tmpProblemFirstTimeReported, _tmpProblemFirstTimeReportedBy, _tmpProblemLastTimeReported, _tmpProblemReportedBy, _tmpProblemStatus, _tmpProblemVisibility, _tmpStatusFilter, _tmpRoomAdminsList, _tmpFullName);
            } else {
                // Empty result: no row was available, so the caller gets null rather than an
                // exception.
                _result = null;
            }
            // Returning inside the try still runs finally, so the cursor is closed after the
            // object is built. Only decoded values, never the cursor, are passed to the
            // constructor.
            return _result;
        } finally {
            // Closing here covers the normal return, the empty case and every exception thrown
            // while decoding, such as a failed enum lookup.
            _cursor.close();
        }
    }

    /**
     * The statement is released only when the garbage collector finalizes this callable, so one
     * bound query serves every call() until then. When finalize runs is chosen by the garbage
     * collector, not by this code.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }
}

/**
 * List variant: maps every row of the held query into a list, returning an empty list, never null,
 * when nothing matches. It implements the raw Callable type, so call() returns Object and callers
 * must cast it to a list.
 */
class PagedAbusivePostsListQueryCallable implements Callable {
	/**
	 * Provides the database handle, the image and attachment converter instances, and the argument
	 * for toStatusFilter.
	 */
	public final PagedAbusivePostsRawDao_Impl dao;
	/**
	 * Bound query reused on every call(). It is released only in finalize.
	 */
	public final RoomSQLiteQuery query;

	/**
	 * Only stores the references; nothing runs until call().
	 */
	public PagedAbusivePostsListQueryCallable(PagedAbusivePostsRawDao_Impl dao,
			RoomSQLiteQuery query) {
		this.dao = dao;
		this.query = query;
	}

	/**
	 * Delegates to the static rawDao, so the mapping depends only on the dao and query passed in,
	 * not on other state of this instance.
	 */
	@Override
	public final Object call() {
		return PagedAbusivePostsListQueryCallable.rawDao(dao,
				query);
	}

	/**
	 * Releases the query when this callable is finalized. Until then, repeated calls reuse the
	 * same bound statement.
	 */
	@Override
	public final void finalize() {
		query.release();
	}

	/**
	 * Opens a cursor on dao.database, resolves every column index once, then walks all rows and
	 * decodes each into a new PagedAbusivePostsDb appended to the result.
	 */
	private static Object rawDao(
			PagedAbusivePostsRawDao_Impl dao,
			RoomSQLiteQuery query) {
		RoomDatabase __db = dao.database;
		// Opened before the try, so a failing query leaves no cursor to close. The null argument
		// supplies no cancellation signal.
		Cursor _cursor = DBUtil.query(__db, query, false, null);
		try {
			// Lookup by name throws IllegalArgumentException for any missing column, before the
			// list is created or any row is read.
			int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			int _cursorIndexOfAnonymous = CursorUtil.getColumnIndexOrThrow(_cursor,
					"anonymous");
			int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
			int _cursorIndexOfIsAuthorLocked = CursorUtil.getColumnIndexOrThrow(_cursor,
					"isAuthorLocked");
			int _cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarked");
			int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor,
					"commentCount");
			int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor,
					"contentType");
			int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
			int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
			int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor,
					"description");
			int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
			int _cursorIndexOfImageUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUUID");
			int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
			int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor,
					"attachments");
			int _cursorIndexOfInteresting = CursorUtil.getColumnIndexOrThrow(_cursor,
					"interesting");
			int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
			int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
			int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
			int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceId");
			int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
			int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
			int _cursorIndexOfStopped = CursorUtil.getColumnIndexOrThrow(_cursor, "stopped");
			int _cursorIndexOfSupportCount = CursorUtil.getColumnIndexOrThrow(_cursor,
					"supportCount");
			int _cursorIndexOfSupportTopAvatarUuids = CursorUtil.getColumnIndexOrThrow(_cursor,
					"supportTopAvatarUuids");
			int _cursorIndexOfSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "supported");
			int _cursorIndexOfUserAvatarUUID = CursorUtil.getColumnIndexOrThrow(_cursor,
					"userAvatarUUID");
			int _cursorIndexOfUserDeleted = CursorUtil.getColumnIndexOrThrow(_cursor,
					"userDeleted");
			int _cursorIndexOfUserOccupation = CursorUtil.getColumnIndexOrThrow(_cursor,
					"userOccupation");
			int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "userRole");
			int _cursorIndexOfWorthKnowing = CursorUtil.getColumnIndexOrThrow(_cursor,
					"worthKnowing");
			int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
			int _cursorIndexOfShowLinkPreview = CursorUtil.getColumnIndexOrThrow(_cursor,
					"showLinkPreview");
			int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
			int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor,
					"imageHeight");
			int _cursorIndexOfEditedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "editedTime");
			int _cursorIndexOfDeletedTime = CursorUtil.getColumnIndexOrThrow(_cursor,
					"deletedTime");
			int _cursorIndexOfHiddenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "hiddenTime");
			int _cursorIndexOfPublishedTime = CursorUtil.getColumnIndexOrThrow(_cursor,
					"publishedTime");
			int _cursorIndexOfProblemFirstTimeReported = CursorUtil.getColumnIndexOrThrow(_cursor,
					"problemFirstTimeReported");
			int _cursorIndexOfProblemFirstTimeReportedBy = CursorUtil.getColumnIndexOrThrow(
					_cursor, "problemFirstTimeReportedBy");
			int _cursorIndexOfProblemLastTimeReported = CursorUtil.getColumnIndexOrThrow(_cursor,
					"problemLastTimeReported");
			int _cursorIndexOfProblemReportedBy = CursorUtil.getColumnIndexOrThrow(_cursor,
					"problemReportedBy");
			int _cursorIndexOfProblemStatus = CursorUtil.getColumnIndexOrThrow(_cursor,
					"problemStatus");
			int _cursorIndexOfProblemVisibility = CursorUtil.getColumnIndexOrThrow(_cursor,
					"problemVisibility");
			int _cursorIndexOfStatusFilter = CursorUtil.getColumnIndexOrThrow(_cursor,
					"statusFilter");
			int _cursorIndexOfRoomAdmins = CursorUtil.getColumnIndexOrThrow(_cursor, "roomAdmins");
			int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");

			// Presized to the row count so appending never has to grow the list. A count of 0
			// still gives a valid empty list, which is what an empty result returns.
			List _result = new ArrayList(_cursor.getCount());
			// A freshly opened cursor sits before the first row, so the first moveToNext lands on
			// row 0 and the loop stops after the last row. With zero rows the body never runs.
			while (_cursor.moveToNext()) {
				// Read as a primitive int with no null check, as in the single-row variant.
				int id = _cursor.getInt(_cursorIndexOfId);

				// Each flag is first read into a nullable Integer so that NULL survives. Assigning
				// the int to _tmp2 autoboxes it.
				final Integer _tmp2;
				if (_cursor.isNull(_cursorIndexOfAnonymous)) {
					_tmp2 = null;
				} else {
					_tmp2 = _cursor.getInt(_cursorIndexOfAnonymous);
				}
				// `_tmp2 != 0` unboxes the Integer, but only after the null test has passed, so a
				// NULL cell never reaches the unboxing. For example, 0 gives false, 1 gives true
				// and NULL gives null.
				final Boolean anonymous = _tmp2 == null ? null : _tmp2 != 0;

				final Integer authorId;
				if (_cursor.isNull(_cursorIndexOfAuthorId)) {
					authorId = null;
				} else {
					authorId = _cursor.getInt(_cursorIndexOfAuthorId);
				}

				final Integer _tmp4;
				if (_cursor.isNull(_cursorIndexOfIsAuthorLocked)) {
					_tmp4 = null;
				} else {
					_tmp4 = _cursor.getInt(_cursorIndexOfIsAuthorLocked);
				}
				final Boolean isAuthorLocked = _tmp4 == null ? null
						: _tmp4 != 0;

				final Integer _tmp6;
				if (_cursor.isNull(_cursorIndexOfBookmarked)) {
					_tmp6 = null;
				} else {
					_tmp6 = _cursor.getInt(_cursorIndexOfBookmarked);
				}
				final Boolean bookmarked = _tmp6 == null ? null : _tmp6 != 0;

				// Counts stay boxed longs so that a NULL count stays distinct from 0.
				final Long commentCount;
				if (_cursor.isNull(_cursorIndexOfCommentCount)) {
					commentCount = null;
				} else {
					commentCount = _cursor.getLong(_cursorIndexOfCommentCount);
				}

				final String _tmp8;
				if (_cursor.isNull(_cursorIndexOfContentType)) {
					_tmp8 = null;
				} else {
					_tmp8 = _cursor.getString(_cursorIndexOfContentType);
				}
				// Static converter call. It receives null for a NULL cell, and its result is
				// passed through unchanged.
				final PostContentType contentType = PostConverters
						.toPostContentType(_tmp8);

				final Long created;
				if (_cursor.isNull(_cursorIndexOfCreated)) {
					created = null;
				} else {
					created = _cursor.getLong(_cursorIndexOfCreated);
				}

				final Integer _tmp10;
				if (_cursor.isNull(_cursorIndexOfDeleted)) {
					_tmp10 = null;
				} else {
					_tmp10 = _cursor.getInt(_cursorIndexOfDeleted);
				}
				final Boolean deleted = _tmp10 == null ? null : _tmp10 != 0;

				final String description;
				if (_cursor.isNull(_cursorIndexOfDescription)) {
					description = null;
				} else {
					description = _cursor.getString(_cursorIndexOfDescription);
				}

				final String firstName;
				if (_cursor.isNull(_cursorIndexOfFirstName)) {
					firstName = null;
				} else {
					firstName = _cursor.getString(_cursorIndexOfFirstName);
				}

				final String imageUUID;
				if (_cursor.isNull(_cursorIndexOfImageUUID)) {
					imageUUID = null;
				} else {
					imageUUID = _cursor.getString(_cursorIndexOfImageUUID);
				}

				final String _tmp12;
				if (_cursor.isNull(_cursorIndexOfImages)) {
					_tmp12 = null;
				} else {
					_tmp12 = _cursor.getString(_cursorIndexOfImages);
				}
				// The image and attachment converters are taken from fields of the dao, while the
				// role, user and post converters further down are called statically.
				ImageWithMultipleUuidsConverter imageWithMultipleUuidsConverter = dao.imageWithMultipleUuidsConverter;
				List images = imageWithMultipleUuidsConverter
						.fromStringList(_tmp12);

				final String _tmp13;
				if (_cursor.isNull(_cursorIndexOfAttachments)) {
					_tmp13 = null;
				} else {
					_tmp13 = _cursor.getString(_cursorIndexOfAttachments);
				}
				AttachmentMetadataConverter attachmentMetadataConverter = dao.attachmentMetadataConverter;
				List attachments = attachmentMetadataConverter
						.fromStringList(_tmp13);

				final Integer _tmp14;
				if (_cursor.isNull(_cursorIndexOfInteresting)) {
					_tmp14 = null;
				} else {
					_tmp14 = _cursor.getInt(_cursorIndexOfInteresting);
				}
				// Written as an if/else instead of a conditional expression, but the mapping is
				// the same: null stays null, 0 gives false, any other value gives true.
				final Boolean interesting;
				if (_tmp14 == null) {
					interesting = null;
				} else {
					interesting = _tmp14 != 0;
				}

				final String lastName;
				if (_cursor.isNull(_cursorIndexOfLastName)) {
					lastName = null;
				} else {
					lastName = _cursor.getString(_cursorIndexOfLastName);
				}

				final Long published;
				if (_cursor.isNull(_cursorIndexOfPublished)) {
					published = null;
				} else {
					published = _cursor.getLong(_cursorIndexOfPublished);
				}

				final Integer _tmp17;
				if (_cursor.isNull(_cursorIndexOfRead)) {
					_tmp17 = null;
				} else {
					_tmp17 = _cursor.getInt(_cursorIndexOfRead);
				}
				final Boolean read;
				if (_tmp17 == null) {
					read = null;
				} else {
					read = _tmp17 != 0;
				}

				final Integer spaceId;
				if (_cursor.isNull(_cursorIndexOfSpaceId)) {
					spaceId = null;
				} else {
					spaceId = _cursor.getInt(_cursorIndexOfSpaceId);
				}

				final String roomName;
				if (_cursor.isNull(_cursorIndexOfRoomName)) {
					roomName = null;
				} else {
					roomName = _cursor.getString(_cursorIndexOfRoomName);
				}

				final String _tmp18;
				if (_cursor.isNull(_cursorIndexOfState)) {
					_tmp18 = null;
				} else {
					_tmp18 = _cursor.getString(_cursorIndexOfState);
				}
				// Same PostConverters path as contentType, but through the state-specific method.
				final PostStateType state = PostConverters.toPostStateType(_tmp18);

				final Integer _tmp19;
				if (_cursor.isNull(_cursorIndexOfStopped)) {
					_tmp19 = null;
				} else {
					_tmp19 = _cursor.getInt(_cursorIndexOfStopped);
				}
				final Boolean stopped;
				if (_tmp19 == null) {
					stopped = null;
				} else {
					stopped = _tmp19 != 0;
				}

				final Long supportCount;
				if (_cursor.isNull(_cursorIndexOfSupportCount)) {
					supportCount = null;
				} else {
					supportCount = _cursor.getLong(_cursorIndexOfSupportCount);
				}

				// Left as the raw string, exactly as stored in the column.
				final String supportTopAvatarUuids;
				if (_cursor.isNull(_cursorIndexOfSupportTopAvatarUuids)) {
					supportTopAvatarUuids = null;
				} else {
					supportTopAvatarUuids = _cursor
							.getString(_cursorIndexOfSupportTopAvatarUuids);
				}

				final Integer _tmp20;
				if (_cursor.isNull(_cursorIndexOfSupported)) {
					_tmp20 = null;
				} else {
					_tmp20 = _cursor.getInt(_cursorIndexOfSupported);
				}
				final Boolean supported;
				if (_tmp20 == null) {
					supported = null;
				} else {
					supported = _tmp20 != 0;
				}

				final String userAvatarUUID;
				if (_cursor.isNull(_cursorIndexOfUserAvatarUUID)) {
					userAvatarUUID = null;
				} else {
					userAvatarUUID = _cursor
							.getString(_cursorIndexOfUserAvatarUUID);
				}

				final Integer _tmp21;
				if (_cursor.isNull(_cursorIndexOfUserDeleted)) {
					_tmp21 = null;
				} else {
					_tmp21 = _cursor.getInt(_cursorIndexOfUserDeleted);
				}
				final Boolean userDeleted;
				if (_tmp21 == null) {
					userDeleted = null;
				} else {
					userDeleted = _tmp21 != 0;
				}

				final String userOccupation;
				if (_cursor.isNull(_cursorIndexOfUserOccupation)) {
					userOccupation = null;
				} else {
					userOccupation = _cursor
							.getString(_cursorIndexOfUserOccupation);
				}

				final String _tmp22;
				if (_cursor.isNull(_cursorIndexOfUserRole)) {
					_tmp22 = null;
				} else {
					_tmp22 = _cursor.getString(_cursorIndexOfUserRole);
				}
				// Role text is expanded into a list by the static converter, which is called even
				// when the cell is NULL.
				List userRole = UserOrganizationRoleListConverter.fromStringList(_tmp22);

				final Integer _tmp23;
				if (_cursor.isNull(_cursorIndexOfWorthKnowing)) {
					_tmp23 = null;
				} else {
					_tmp23 = _cursor.getInt(_cursorIndexOfWorthKnowing);
				}
				final Boolean worthKnowing;
				if (_tmp23 == null) {
					worthKnowing = null;
				} else {
					worthKnowing = _tmp23 != 0;
				}

				final Integer companyId;
				if (_cursor.isNull(_cursorIndexOfCompanyId)) {
					companyId = null;
				} else {
					companyId = _cursor.getInt(_cursorIndexOfCompanyId);
				}

				final Integer _tmp25;
				if (_cursor.isNull(_cursorIndexOfShowLinkPreview)) {
					_tmp25 = null;
				} else {
					_tmp25 = _cursor.getInt(_cursorIndexOfShowLinkPreview);
				}
				final Boolean showLinkPreview;
				if (_tmp25 == null) {
					showLinkPreview = null;
				} else {
					showLinkPreview = _tmp25 != 0;
				}

				final Integer imageWidth;
				if (_cursor.isNull(_cursorIndexOfImageWidth)) {
					imageWidth = null;
				} else {
					imageWidth = _cursor.getInt(_cursorIndexOfImageWidth);
				}

				final Integer imageHeight;
				if (_cursor.isNull(_cursorIndexOfImageHeight)) {
					imageHeight = null;
				} else {
					imageHeight = _cursor.getInt(_cursorIndexOfImageHeight);
				}

				final Long editedTime;
				if (_cursor.isNull(_cursorIndexOfEditedTime)) {
					editedTime = null;
				} else {
					editedTime = _cursor.getLong(_cursorIndexOfEditedTime);
				}

				final Long deletedTime;
				if (_cursor.isNull(_cursorIndexOfDeletedTime)) {
					deletedTime = null;
				} else {
					deletedTime = _cursor.getLong(_cursorIndexOfDeletedTime);
				}

				final Long hiddenTime;
				if (_cursor.isNull(_cursorIndexOfHiddenTime)) {
					hiddenTime = null;
				} else {
					hiddenTime = _cursor.getLong(_cursorIndexOfHiddenTime);
				}

				final Long publishedTime;
				if (_cursor.isNull(_cursorIndexOfPublishedTime)) {
					publishedTime = null;
				} else {
					publishedTime = _cursor.getLong(_cursorIndexOfPublishedTime);
				}

				final Long problemFirstTimeReported;
				if (_cursor.isNull(_cursorIndexOfProblemFirstTimeReported)) {
					problemFirstTimeReported = null;
				} else {
					problemFirstTimeReported = _cursor
							.getLong(_cursorIndexOfProblemFirstTimeReported);
				}

				final String _tmp27;
				if (_cursor.isNull(_cursorIndexOfProblemFirstTimeReportedBy)) {
					_tmp27 = null;
				} else {
					_tmp27 = _cursor
							.getString(_cursorIndexOfProblemFirstTimeReportedBy);
				}
				final SimpleUser problemFirstTimeReportedBy;
				// A single reporter is decoded from text. The converter sees null when the cell is
				// NULL.
				problemFirstTimeReportedBy = SimpleUserConverter.toSimpleUser(_tmp27);

				final Long problemLastTimeReported;
				if (_cursor.isNull(_cursorIndexOfProblemLastTimeReported)) {
					problemLastTimeReported = null;
				} else {
					problemLastTimeReported = _cursor
							.getLong(_cursorIndexOfProblemLastTimeReported);
				}

				final String _tmp29;
				if (_cursor.isNull(_cursorIndexOfProblemReportedBy)) {
					_tmp29 = null;
				} else {
					_tmp29 = _cursor.getString(_cursorIndexOfProblemReportedBy);
				}
				// The full set of reporters becomes a list through the static list converter.
				List problemReportedBy = SimpleUserListConverter.fromStringToUserList(_tmp29);

				final String _tmp30;
				if (_cursor.isNull(_cursorIndexOfProblemStatus)) {
					_tmp30 = null;
				} else {
					_tmp30 = _cursor.getString(_cursorIndexOfProblemStatus);
				}
				final ProblemStatus problemStatus;
				// Exact, case-sensitive enum name lookup. Unknown text throws
				// IllegalArgumentException in the middle of the loop, which discards the partly
				// built list; finally still closes the cursor.
				if (_tmp30 != null) {
					problemStatus = ProblemStatus.valueOf(_tmp30);
				} else {
					problemStatus = null;
				}

				final String _tmp31;
				if (_cursor.isNull(_cursorIndexOfProblemVisibility)) {
					_tmp31 = null;
				} else {
					_tmp31 = _cursor.getString(_cursorIndexOfProblemVisibility);
				}
				final ProblemVisibility problemVisibility;
				// Same exact-name lookup as problemStatus, with the same effect on an unknown
				// value.
				if (_tmp31 != null) {
					problemVisibility = ProblemVisibility.valueOf(_tmp31);
				} else {
					problemVisibility = null;
				}

				final StatusFilter statusFilter;
				// The dao helper is called only for non-NULL text. A NULL cell gives null without
				// calling it.
				if (_cursor.isNull(_cursorIndexOfStatusFilter)) {
					statusFilter = null;
				} else {
					String _tmp32;
					_tmp32 = _cursor.getString(_cursorIndexOfStatusFilter);
					statusFilter = PagedAbusivePostsRawDao_Impl
							.toStatusFilter(dao, _tmp32);
				}

				final String _tmp33;
				if (_cursor.isNull(_cursorIndexOfRoomAdmins)) {
					_tmp33 = null;
				} else {
					_tmp33 = _cursor.getString(_cursorIndexOfRoomAdmins);
				}
				// Admin text and NULL both go to the list converter, which decides the result for
				// a NULL cell.
				List roomAdmins = SimpleUserListConverter.fromStringToUserList(_tmp33);

				// Read with no isNull check, matching the single-row variant.
				final String fullName = _cursor.getString(_cursorIndexOfFullName);

				// Positional arguments in the same order as the single-row variant. Keep the two
				// in step with the PagedAbusivePostsDb parameter list, since adjacent parameters
				// of the same type would accept a swapped value without any compile error.
				PagedAbusivePostsDb _item = new PagedAbusivePostsDb(id,
						anonymous, authorId, isAuthorLocked, bookmarked,
						commentCount, contentType, created, deleted,
						description, firstName, imageUUID, images, attachments,
						interesting, lastName, published, read, spaceId,
						roomName, state, stopped, supportCount,
						supportTopAvatarUuids, supported, userAvatarUUID,
						userDeleted, userOccupation, userRole, worthKnowing,
						companyId, showLinkPreview, imageWidth, imageHeight,
						editedTime, deletedTime, hiddenTime, publishedTime,
						problemFirstTimeReported, problemFirstTimeReportedBy,
						problemLastTimeReported, problemReportedBy,
						problemStatus, problemVisibility, statusFilter,
						roomAdmins, fullName);

				// One item per row, appended in cursor order, so the list follows the order the
				// SQL query returns.
				_result.add(_item);
			}
			// Returned from inside try, so finally closes the cursor after the list is complete.
			// The items hold only decoded values.
			return _result;

		} finally {
			// Runs on normal completion and on any exception thrown while decoding a row.
			_cursor.close();
		}
	}
}
