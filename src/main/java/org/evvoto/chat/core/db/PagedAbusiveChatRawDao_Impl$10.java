/*
 * Runs the getAll query once, turns every row of abusive_chats_previews into a
 * PagedAbusiveChatPreviewDb, and returns them as a list in cursor order. The DAO's getAll builds
 * the query with nothing bound and hands this callable to CoroutinesRoom.execute, which runs call
 * for the suspending caller. Column positions are found by name once. Each row is then decoded
 * field by field, with enum names, JSON lists and the reporter rebuilt through the DAO's
 * converters. The cursor and the pooled query are both freed when call ends, so an instance serves
 * one call.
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

import org.evvoto.chat.core.domain.AbusiveReportReason;
import org.evvoto.chat.core.domain.ChatReportStatus;
import org.evvoto.chat.core.domain.ChatRoomStatus;
import org.evvoto.chat.core.domain.SimpleUser;

class PagedAbusiveChatRawDao_Impl$10 implements Callable {
    /**
     * Gives access to the database and to the converter fields used while decoding.
     */
    public final PagedAbusiveChatRawDao_Impl dao;
    /**
     * Query from Room's shared pool. This callable owns it and returns it to the pool in the
     * finally block.
     */
    public final RoomSQLiteQuery query;

    public PagedAbusiveChatRawDao_Impl$10(PagedAbusiveChatRawDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        PagedAbusiveChatRawDao_Impl dao = this.dao;
        RoomDatabase database = dao.database;
        RoomSQLiteQuery query = this.query;
        // false asks DBUtil not to copy the cursor, and null passes no cancellation signal to this
        // read.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Each lookup throws if the named column is absent from the result, so a renamed
            // column fails here before any row is read. Looking up once keeps the loop to plain
            // index reads.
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
            // Capacity comes from the row count. With no rows the loop is skipped and an empty
            // list, never null, is returned.
            ArrayList previews = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // previewId is read as a plain int, without a null check.
                int previewId = cursor.getInt(previewIdIndex);
                String abusiveStatusValue = cursor.isNull(abusiveStatusIndex) ? null : cursor.getString(abusiveStatusIndex);
                dao.chatReportStatusConverter.getClass();
                // Names are turned back with Enum.valueOf. Text that matches no ChatReportStatus
                // constant throws IllegalArgumentException and aborts the whole list; NULL stays
                // null.
                ChatReportStatus abusiveStatus = abusiveStatusValue != null ? ChatReportStatus.valueOf(abusiveStatusValue) : null;
                String participantsJson = cursor.isNull(participantsIndex) ? null : cursor.getString(participantsIndex);
                dao.userConverter.getClass();
                // The raw column text, null included, goes straight to the converter's static
                // helper, which builds the list.
                List participants = UserConverter.fromStringStatus(participantsJson);
                Integer readValue = cursor.isNull(readIndex) ? null : Integer.valueOf(cursor.getInt(readIndex));
                // This mirrors the insert: NULL stays null, 0 is false and any other integer is
                // true, so a stored 2 also reads as true.
                Boolean read = readValue == null ? null : Boolean.valueOf(readValue.intValue() != 0);
                Long reportCreated = cursor.isNull(reportCreatedIndex) ? null : Long.valueOf(cursor.getLong(reportCreatedIndex));
                String participantIdsJson = cursor.isNull(participantIdsIndex) ? null : cursor.getString(participantIdsIndex);
                dao.userIdsMetadataConverter.getClass();
                // Column reportParticipantIds feeds the participantIds argument. The constructor's
                // argument order, not the column order, decides where each value lands.
                List participantIds = UserIdsMetadataConverter.fromStringList(participantIdsJson);
                String reasonValue = cursor.isNull(reasonIndex) ? null : cursor.getString(reasonIndex);
                dao.abusiveReportReasonConverter.getClass();
                AbusiveReportReason reason = AbusiveReportReasonConverter.fromStringToReason(reasonValue);
                Long resolvedTime = cursor.isNull(resolvedTimeIndex) ? null : Long.valueOf(cursor.getLong(resolvedTimeIndex));
                String reporterJson = cursor.isNull(reporterIndex) ? null : cursor.getString(reporterIndex);
                dao.simpleUserConverter.getClass();
                SimpleUser reporter = SimpleUserConverter.toSimpleUser(reporterJson);
                Long chatId = cursor.isNull(chatIdIndex) ? null : Long.valueOf(cursor.getLong(chatIdIndex));
                String avatarUid = cursor.isNull(avatarUidIndex) ? null : cursor.getString(avatarUidIndex);
                // Timestamps come back exactly as stored, as 64-bit values, or as null for NULL.
                Long created = cursor.isNull(createdIndex) ? null : Long.valueOf(cursor.getLong(createdIndex));
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                Integer groupChatValue = cursor.isNull(groupChatIndex) ? null : Integer.valueOf(cursor.getInt(groupChatIndex));
                Boolean groupChat = groupChatValue == null ? null : Boolean.valueOf(groupChatValue.intValue() != 0);
                String lastActivity = cursor.isNull(lastActivityIndex) ? null : cursor.getString(lastActivityIndex);
                Long lastActivityTime = cursor.isNull(lastActivityTimeIndex) ? null : Long.valueOf(cursor.getLong(lastActivityTimeIndex));
                String lastMessageExcerpt = cursor.isNull(lastMessageExcerptIndex) ? null : cursor.getString(lastMessageExcerptIndex);
                Long lastMessageTimestamp = cursor.isNull(lastMessageTimestampIndex) ? null : Long.valueOf(cursor.getLong(lastMessageTimestampIndex));
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String chatRoomStatusValue = cursor.isNull(chatRoomStatusIndex) ? null : cursor.getString(chatRoomStatusIndex);
                dao.chatRoomStatusConverter.getClass();
                // Unlike the report status, room status and reason are decoded through converter
                // helpers rather than valueOf.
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
                // This column is non-nullable, so it is read with no isNull check; only 0 gives
                // false.
                boolean sendReadReceipts = cursor.getInt(sendReadReceiptsIndex) != 0;
                Integer isGlobalChatValue = cursor.isNull(isGlobalChatIndex) ? null : Integer.valueOf(cursor.getInt(isGlobalChatIndex));
                // The 27 arguments follow the same order as the insert's column list. The last
                // nullable flag is decoded inline with the same NULL, 0 and non-zero rule.
                previews.add(new PagedAbusiveChatPreviewDb(previewId, abusiveStatus, participants, read, reportCreated, participantIds, reason, resolvedTime, reporter, chatId, avatarUid, created, description, groupChat, lastActivity, lastActivityTime, lastMessageExcerpt, lastMessageTimestamp, name, chatRoomStatus, unreadCount, users, userRole, authorId, companyId, sendReadReceipts, isGlobalChatValue != null ? Boolean.valueOf(isGlobalChatValue.intValue() != 0) : null));
            }
            return previews;
        } finally {
            // The cursor is closed first. Releasing then returns the query to the pool, after
            // which this callable must not run again.
            cursor.close();
            query.release();
        }
    }
}
