/*
 * Reads at most one preview for observeById and returns it as a PagedAbusiveChatPreviewDb, or null
 * when no row has the id. CoroutinesRoom.createFlow runs call again every time
 * abusive_chats_previews changes, reusing the same bound query on each run. So the cursor is
 * closed per run, while the query goes back to Room's pool only from finalize, after the callable
 * is no longer reachable. Rows are decoded column by column with the DAO's converters, the same
 * mapping the list readers use, applied to the first row alone.
 */
package org.evvoto.chat.core.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.List;
import java.util.concurrent.Callable;

import org.evvoto.chat.core.domain.AbusiveReportReason;
import org.evvoto.chat.core.domain.ChatReportStatus;
import org.evvoto.chat.core.domain.ChatRoomStatus;
import org.evvoto.chat.core.domain.SimpleUser;

class PagedAbusiveChatRawDao_Impl$11 implements Callable {
    /**
     * Source of the database and of the converters applied while decoding.
     */
    public final PagedAbusiveChatRawDao_Impl dao;
    /**
     * Query already bound to the id in observeById. It must stay valid across every rerun of call.
     */
    public final RoomSQLiteQuery query;

    public PagedAbusiveChatRawDao_Impl$11(PagedAbusiveChatRawDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        PagedAbusiveChatRawDao_Impl dao = this.dao;
        // Assigned in both branches inside try, and returned only after the cursor is closed.
        PagedAbusiveChatPreviewDb preview;
        // Each run opens a new cursor from the same query, with no copying and no cancellation
        // signal.
        Cursor cursor = DBUtil.query(dao.database, this.query, false, null);
        try {
            // Lookups throw if a named column is missing, so a schema mismatch fails before
            // decoding. They repeat on each run because each run has a new cursor.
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
            // moveToFirst returns false on an empty result, which leads to null. Rows after the
            // first, if any, are never read.
            if (cursor.moveToFirst()) {
                int previewId = cursor.getInt(previewIdIndex);
                String abusiveStatusValue = cursor.isNull(abusiveStatusIndex) ? null : cursor.getString(abusiveStatusIndex);
                dao.chatReportStatusConverter.getClass();
                // Enum.valueOf throws IllegalArgumentException for stored text that names no
                // ChatReportStatus constant, which fails this run of the flow. NULL maps to null.
                ChatReportStatus abusiveStatus = abusiveStatusValue != null ? ChatReportStatus.valueOf(abusiveStatusValue) : null;
                String participantsJson = cursor.isNull(participantsIndex) ? null : cursor.getString(participantsIndex);
                dao.userConverter.getClass();
                // Converters get the raw text, null included, and return the rebuilt list.
                List participants = UserConverter.fromStringStatus(participantsJson);
                Integer readValue = cursor.isNull(readIndex) ? null : Integer.valueOf(cursor.getInt(readIndex));
                // NULL stays null, 0 is false and any other stored integer is true.
                Boolean read = readValue == null ? null : Boolean.valueOf(readValue.intValue() != 0);
                Long reportCreated = cursor.isNull(reportCreatedIndex) ? null : Long.valueOf(cursor.getLong(reportCreatedIndex));
                String participantIdsJson = cursor.isNull(participantIdsIndex) ? null : cursor.getString(participantIdsIndex);
                dao.userIdsMetadataConverter.getClass();
                // reportParticipantIds feeds the participantIds argument; positions in the
                // constructor call decide placement.
                List participantIds = UserIdsMetadataConverter.fromStringList(participantIdsJson);
                String reasonValue = cursor.isNull(reasonIndex) ? null : cursor.getString(reasonIndex);
                dao.abusiveReportReasonConverter.getClass();
                AbusiveReportReason reason = AbusiveReportReasonConverter.fromStringToReason(reasonValue);
                Long resolvedTime = cursor.isNull(resolvedTimeIndex) ? null : Long.valueOf(cursor.getLong(resolvedTimeIndex));
                String reporterJson = cursor.isNull(reporterIndex) ? null : cursor.getString(reporterIndex);
                dao.simpleUserConverter.getClass();
                // The reporter text, possibly null, is rebuilt into a SimpleUser by the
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
                // Read without isNull because the column is non-nullable; only 0 means false.
                boolean sendReadReceipts = cursor.getInt(sendReadReceiptsIndex) != 0;
                Integer isGlobalChatValue = cursor.isNull(isGlobalChatIndex) ? null : Integer.valueOf(cursor.getInt(isGlobalChatIndex));
                // Argument order matches the insert's column list. The final flag uses the same
                // NULL, 0 and non-zero rule inline.
                preview = new PagedAbusiveChatPreviewDb(previewId, abusiveStatus, participants, read, reportCreated, participantIds, reason, resolvedTime, reporter, chatId, avatarUid, created, description, groupChat, lastActivity, lastActivityTime, lastMessageExcerpt, lastMessageTimestamp, name, chatRoomStatus, unreadCount, users, userRole, authorId, companyId, sendReadReceipts, isGlobalChatValue != null ? Boolean.valueOf(isGlobalChatValue.intValue() != 0) : null);
            } else {
                // A missing id gives null on each rerun, so deleting the preview shows up
                // downstream as a null value, not an error.
                preview = null;
            }
        } finally {
            // Only the cursor closes here. Releasing the query at this point would leave the next
            // rerun with a freed query.
            cursor.close();
        }
        return preview;
    }

    @Override
    public final void finalize() {
        // The pooled query is handed back only when this callable is finalized, once no flow run
        // can need it.
        this.query.release();
    }
}
