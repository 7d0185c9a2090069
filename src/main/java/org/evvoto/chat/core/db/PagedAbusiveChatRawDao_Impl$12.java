/*
 * Loads one preview by id for the DAO's getById and returns it, or null when no row matches.
 * getById binds the id, then passes this callable to CoroutinesRoom.execute, so call runs once for
 * the suspending caller. The first row, if any, is decoded column by column through the DAO's
 * converters into a PagedAbusiveChatPreviewDb. The finally block closes the cursor and returns the
 * query to Room's pool, so the callable cannot be reused after one call.
 */
package org.evvoto.chat.core.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.List;
import java.util.concurrent.Callable;

import org.evvoto.chat.core.domain.AbusiveReportReason;
import org.evvoto.chat.core.domain.ChatReportStatus;
import org.evvoto.chat.core.domain.ChatRoomStatus;
import org.evvoto.chat.core.domain.SimpleUser;

class PagedAbusiveChatRawDao_Impl$12 implements Callable {
    /**
     * Gives access to the database and the converters used for decoding.
     */
    public final PagedAbusiveChatRawDao_Impl dao;
    /**
     * Pooled query bound to the requested id, released by this callable at the end of call.
     */
    public final RoomSQLiteQuery query;

    public PagedAbusiveChatRawDao_Impl$12(PagedAbusiveChatRawDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        PagedAbusiveChatPreviewDb preview;
        PagedAbusiveChatRawDao_Impl dao = this.dao;
        RoomDatabase database = dao.database;
        RoomSQLiteQuery query = this.query;
        // false asks DBUtil not to copy the cursor, and null passes no cancellation signal to the
        // read.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Each lookup throws if the result lacks the named column, so schema drift fails here
            // before any value is read.
            int previewIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "previewId");
            int abusiveStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abusiveStatus");
            int participantsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "participants");
            int readIndex = CursorUtil.getColumnIndexOrThrow(cursor, "read");
            int reportCreatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reportCreated");
            int participantIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reportParticipantIds");
            int reasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reportReason");
            int resolvedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reportResolvedTime");
            int reporterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reporter");
            int chatIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatId");
            int avatarUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatAvatarUid");
            int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatCreated");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatDescription");
            int groupChatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatIsGroupChat");
            int lastActivityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatLastActivity");
            int lastActivityTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatLastActivityTime");
            int lastMessageExcerptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatLastMessageExcerpt");
            int lastMessageTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatLastMessageTimestamp");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatName");
            int chatRoomStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatRoomStatus");
            int unreadCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatUnreadCount");
            int usersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatUsers");
            int userRoleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatUserRole");
            int authorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatAuthorId");
            int companyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatCompanyId");
            int sendReadReceiptsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatSendReadReceipts");
            int isGlobalChatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatIsGlobalChat");
            // moveToFirst is false when no row has the id, which gives null. Any later rows are
            // ignored.
            if (cursor.moveToFirst()) {
                // previewId is read as a plain int with no null check.
                int previewId = cursor.getInt(previewIdIndex);
                String abusiveStatusValue = cursor.isNull(abusiveStatusIndex) ? null : cursor.getString(abusiveStatusIndex);
                dao.chatReportStatusConverter.getClass();
                // Stored text is turned back with Enum.valueOf. A name matching no
                // ChatReportStatus constant throws IllegalArgumentException out of call; NULL
                // becomes null.
                ChatReportStatus abusiveStatus = abusiveStatusValue != null ? ChatReportStatus.valueOf(abusiveStatusValue) : null;
                String participantsJson = cursor.isNull(participantsIndex) ? null : cursor.getString(participantsIndex);
                dao.userConverter.getClass();
                // Converters receive the raw text, null included, and rebuild the list themselves.
                List participants = UserConverter.fromStringStatus(participantsJson);
                Integer readValue = cursor.isNull(readIndex) ? null : Integer.valueOf(cursor.getInt(readIndex));
                // NULL stays null, 0 becomes false and any other integer becomes true, so a stored
                // 5 reads as true.
                Boolean read = readValue == null ? null : Boolean.valueOf(readValue.intValue() != 0);
                Long reportCreated = cursor.isNull(reportCreatedIndex) ? null : Long.valueOf(cursor.getLong(reportCreatedIndex));
                String participantIdsJson = cursor.isNull(participantIdsIndex) ? null : cursor.getString(participantIdsIndex);
                dao.userIdsMetadataConverter.getClass();
                // Column reportParticipantIds supplies the participantIds argument. Placement is
                // decided by argument position in the constructor call.
                List participantIds = UserIdsMetadataConverter.fromStringList(participantIdsJson);
                String reasonValue = cursor.isNull(reasonIndex) ? null : cursor.getString(reasonIndex);
                dao.abusiveReportReasonConverter.getClass();
                AbusiveReportReason reason = AbusiveReportReasonConverter.fromStringToReason(reasonValue);
                Long resolvedTime = cursor.isNull(resolvedTimeIndex) ? null : Long.valueOf(cursor.getLong(resolvedTimeIndex));
                String reporterJson = cursor.isNull(reporterIndex) ? null : cursor.getString(reporterIndex);
                dao.simpleUserConverter.getClass();
                // The reporter JSON, possibly null, is rebuilt into a SimpleUser by the
                // converter's static helper.
                SimpleUser reporter = SimpleUserConverter.toSimpleUser(reporterJson);
                Long chatId = cursor.isNull(chatIdIndex) ? null : Long.valueOf(cursor.getLong(chatIdIndex));
                String avatarUid = cursor.isNull(avatarUidIndex) ? null : cursor.getString(avatarUidIndex);
                Long created = cursor.isNull(createdIndex) ? null : Long.valueOf(cursor.getLong(createdIndex));
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                Integer groupChatValue = cursor.isNull(groupChatIndex) ? null : Integer.valueOf(cursor.getInt(groupChatIndex));
                // The group flag uses the same three-state rule as read.
                Boolean groupChat = groupChatValue == null ? null : Boolean.valueOf(groupChatValue.intValue() != 0);
                String lastActivity = cursor.isNull(lastActivityIndex) ? null : cursor.getString(lastActivityIndex);
                Long lastActivityTime = cursor.isNull(lastActivityTimeIndex) ? null : Long.valueOf(cursor.getLong(lastActivityTimeIndex));
                String lastMessageExcerpt = cursor.isNull(lastMessageExcerptIndex) ? null : cursor.getString(lastMessageExcerptIndex);
                Long lastMessageTimestamp = cursor.isNull(lastMessageTimestampIndex) ? null : Long.valueOf(cursor.getLong(lastMessageTimestampIndex));
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String chatRoomStatusValue = cursor.isNull(chatRoomStatusIndex) ? null : cursor.getString(chatRoomStatusIndex);
                dao.chatRoomStatusConverter.getClass();
                // Room status comes back through a converter helper, not through valueOf as the
                // report status does.
                ChatRoomStatus chatRoomStatus = ChatRoomStatusConverter.toChatRoomStatus(chatRoomStatusValue);
                Long unreadCount = cursor.isNull(unreadCountIndex) ? null : Long.valueOf(cursor.getLong(unreadCountIndex));
                String usersJson = cursor.isNull(usersIndex) ? null : cursor.getString(usersIndex);
                dao.simpleUserListConverter.getClass();
                List users = SimpleUserListConverter.fromStringToUserList(usersJson);
                String userRoleValue = cursor.isNull(userRoleIndex) ? null : cursor.getString(userRoleIndex);
                dao.userOrganizationRoleListConverter.getClass();
                List userRole = UserOrganizationRoleListConverter.fromStringList(userRoleValue);
                Integer authorId = cursor.isNull(authorIdIndex) ? null : Integer.valueOf(cursor.getInt(authorIdIndex));
                Integer companyId = cursor.isNull(companyIdIndex) ? null : Integer.valueOf(cursor.getInt(companyIdIndex));
                // Non-nullable column, read without isNull; only 0 means false.
                boolean sendReadReceipts = cursor.getInt(sendReadReceiptsIndex) != 0;
                Integer isGlobalChatValue = cursor.isNull(isGlobalChatIndex) ? null : Integer.valueOf(cursor.getInt(isGlobalChatIndex));
                // Arguments line up with the insert's column order. The last, nullable flag is
                // decoded inline by the same NULL, 0 and non-zero rule.
                preview = new PagedAbusiveChatPreviewDb(previewId, abusiveStatus, participants, read, reportCreated, participantIds, reason, resolvedTime, reporter, chatId, avatarUid, created, description, groupChat, lastActivity, lastActivityTime, lastMessageExcerpt, lastMessageTimestamp, name, chatRoomStatus, unreadCount, users, userRole, authorId, companyId, sendReadReceipts, isGlobalChatValue != null ? Boolean.valueOf(isGlobalChatValue.intValue() != 0) : null);
            } else {
                // With no row for the id, the caller gets null rather than an exception.
                preview = null;
            }
            // The return value is computed before finally runs, so closing and releasing happen
            // after the preview is built.
            return preview;
        } finally {
            cursor.close();
            // Returning the query to Room's pool after the cursor closes ends this callable's use
            // of it.
            query.release();
        }
    }
}
