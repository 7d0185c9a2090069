/*
 * Pages the results of searchPaged. Room's LimitOffsetPagingSource base runs the built query one
 * page at a time with LIMIT and OFFSET and hands each page's cursor to convertRows. convertRows
 * looks up the columns by name and decodes each row into a PagedAbusiveChatPreviewDb through the
 * DAO's converters. The base invalidates the source when the listed tables change. The constructor
 * also registers an observer through PagedPostPagingSource.observeEarly and keeps it in a field.
 * Rows arrive in the query's reportCreated-descending order.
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

import org.evvoto.chat.core.domain.AbusiveReportReason;
import org.evvoto.chat.core.domain.ChatReportStatus;
import org.evvoto.chat.core.domain.ChatRoomStatus;
import org.evvoto.chat.core.domain.SimpleUser;

class PagedAbusiveChatRawDao_Impl$13 extends LimitOffsetPagingSource<PagedAbusiveChatPreviewDb> {
    /**
     * Provides the converter fields for decoding each row.
     */
    public final PagedAbusiveChatRawDao_Impl dao;
    /**
     * Holding the observer in a field keeps it reachable for as long as this paging source is.
     */
    private final ThreadSafeInvalidationObserver observer;

    public PagedAbusiveChatRawDao_Impl$13(PagedAbusiveChatRawDao_Impl dao, RoomSQLiteQuery query, RoomDatabase database, String... tables) {
        // The base class takes ownership of the bound query and of the table list to watch.
        super(query, database, tables);
        this.dao = dao;
        // Watches the tables from now on, as the room's feed does (PagedPostPagingSource).
        observer = PagedPostPagingSource.observeEarly(this, database, tables);
    }

    @Override // androidx.room.paging.LimitOffsetPagingSource
    public final ArrayList convertRows(Cursor cursor) {
        // Each lookup throws if the page's result lacks the column, so a schema mismatch fails the
        // page load.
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
        // Sized from the page cursor, so the list holds at most one page. An empty page gives an
        // empty list.
        ArrayList previews = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            // previewId is read as a plain int, with no null check.
            int previewId = cursor.getInt(previewIdIndex);
            String abusiveStatusValue = cursor.isNull(abusiveStatusIndex) ? null : cursor.getString(abusiveStatusIndex);
            // The dao is re-read from the field for each row; every row uses the same DAO and
            // converters.
            PagedAbusiveChatRawDao_Impl dao = this.dao;
            dao.chatReportStatusConverter.getClass();
            // Enum.valueOf throws IllegalArgumentException on text that names no ChatReportStatus
            // constant, failing the page. NULL maps to null.
            ChatReportStatus abusiveStatus = abusiveStatusValue != null ? ChatReportStatus.valueOf(abusiveStatusValue) : null;
            String participantsJson = cursor.isNull(participantsIndex) ? null : cursor.getString(participantsIndex);
            dao.userConverter.getClass();
            // The raw text, null included, is handed to the converter's static helper to rebuild
            // the list.
            List participants = UserConverter.fromStringStatus(participantsJson);
            Integer readValue = cursor.isNull(readIndex) ? null : Integer.valueOf(cursor.getInt(readIndex));
            // Three-state decode: NULL is null, 0 is false and any other integer is true.
            Boolean read = readValue == null ? null : Boolean.valueOf(readValue.intValue() != 0);
            Long reportCreated = cursor.isNull(reportCreatedIndex) ? null : Long.valueOf(cursor.getLong(reportCreatedIndex));
            String participantIdsJson = cursor.isNull(participantIdsIndex) ? null : cursor.getString(participantIdsIndex);
            dao.userIdsMetadataConverter.getClass();
            // reportParticipantIds feeds the participantIds argument. The constructor's argument
            // position decides placement, not the column name.
            List participantIds = UserIdsMetadataConverter.fromStringList(participantIdsJson);
            String reasonValue = cursor.isNull(reasonIndex) ? null : cursor.getString(reasonIndex);
            dao.abusiveReportReasonConverter.getClass();
            AbusiveReportReason reason = AbusiveReportReasonConverter.fromStringToReason(reasonValue);
            Long resolvedTime = cursor.isNull(resolvedTimeIndex) ? null : Long.valueOf(cursor.getLong(resolvedTimeIndex));
            String reporterJson = cursor.isNull(reporterIndex) ? null : cursor.getString(reporterIndex);
            dao.simpleUserConverter.getClass();
            // Reporter JSON, possibly null, becomes a SimpleUser through the converter helper.
            SimpleUser reporter = SimpleUserConverter.toSimpleUser(reporterJson);
            Long chatId = cursor.isNull(chatIdIndex) ? null : Long.valueOf(cursor.getLong(chatIdIndex));
            String avatarUid = cursor.isNull(avatarUidIndex) ? null : cursor.getString(avatarUidIndex);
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
            // Room status is decoded by a converter helper rather than by valueOf.
            ChatRoomStatus chatRoomStatus = ChatRoomStatusConverter.toChatRoomStatus(chatRoomStatusValue);
            Long unreadCount = cursor.isNull(unreadCountIndex) ? null : Long.valueOf(cursor.getLong(unreadCountIndex));
            String usersJson = cursor.isNull(usersIndex) ? null : cursor.getString(usersIndex);
            dao.simpleUserListConverter.getClass();
            List users = SimpleUserListConverter.fromStringToUserList(usersJson);
            String userRoleValue = cursor.isNull(userRoleIndex) ? null : cursor.getString(userRoleIndex);
            dao.userOrganizationRoleListConverter.getClass();
            // Role text is turned back into a list by the role converter's static helper.
            List userRole = UserOrganizationRoleListConverter.fromStringList(userRoleValue);
            Integer authorId = cursor.isNull(authorIdIndex) ? null : Integer.valueOf(cursor.getInt(authorIdIndex));
            Integer companyId = cursor.isNull(companyIdIndex) ? null : Integer.valueOf(cursor.getInt(companyIdIndex));
            // Non-nullable, so it is read without isNull; only 0 gives false.
            boolean sendReadReceipts = cursor.getInt(sendReadReceiptsIndex) != 0;
            Integer isGlobalChatValue = cursor.isNull(isGlobalChatIndex) ? null : Integer.valueOf(cursor.getInt(isGlobalChatIndex));
            // Argument order follows the insert's column list. The trailing flag is decoded inline
            // with the same three-state rule.
            previews.add(new PagedAbusiveChatPreviewDb(previewId, abusiveStatus, participants, read, reportCreated, participantIds, reason, resolvedTime, reporter, chatId, avatarUid, created, description, groupChat, lastActivity, lastActivityTime, lastMessageExcerpt, lastMessageTimestamp, name, chatRoomStatus, unreadCount, users, userRole, authorId, companyId, sendReadReceipts, isGlobalChatValue != null ? Boolean.valueOf(isGlobalChatValue.intValue() != 0) : null));
        }
        // The list is handed back to the base class, which builds the page from it.
        return previews;
    }
}
