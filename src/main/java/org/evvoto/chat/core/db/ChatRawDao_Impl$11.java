/*
 * Backs observeById. Each time the flow runs, call() queries chats for the id bound at creation
 * and converts the first row, if there is one, into a ChatDb. It returns null when no row matches.
 * Column lookup and value conversion match the list mappers, with moveToFirst in place of a loop.
 * The cursor is closed after every run, while the bound query outlives the runs.
 */
package org.evvoto.chat.core.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.List;
import java.util.concurrent.Callable;

import org.evvoto.chat.core.domain.ChatRoomStatus;

class ChatRawDao_Impl$11 implements Callable<ChatDb> {
    /**
     * Provides the database and the converters, the same instances every other callable of this
     * DAO reads.
     */
    public final ChatRawDao_Impl dao;
    /**
     * Holds the id that observeById bound at index 1; it is reused unchanged on every run.
     */
    public final RoomSQLiteQuery query;

    ChatRawDao_Impl$11(ChatRawDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public ChatDb call() throws Exception {
        ChatRawDao_Impl dao = this.dao;
        // Each run opens a fresh cursor outside any transaction, because createFlow was given
        // false for inTransaction.
        Cursor cursor = DBUtil.query(dao.database, this.query, false, null);
        ChatDb chatDb;
        try {
            // Column positions are found by name, so a column missing from the result throws
            // IllegalArgumentException before any value is read.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int avatarUidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "avatarUid");
            int createdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "created");
            int descriptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int groupChatColumn = CursorUtil.getColumnIndexOrThrow(cursor, "groupChat");
            int lastActivityColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastActivity");
            int lastActivityTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastActivityTime");
            int lastMessageExcerptColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastMessageExcerpt");
            int lastMessageTimestampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastMessageTimestamp");
            int lastMessageExcerptAuthorIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastMessageExcerptAuthorId");
            int lastMessageExcerptEncryptedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastMessageExcerptEncrypted");
            int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int lastMessageContainsAttachmentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastMessageContainsAttachment");
            int roomStatusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "roomStatus");
            int unreadCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "unreadCount");
            int usersColumn = CursorUtil.getColumnIndexOrThrow(cursor, "users");
            int userRoleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userRole");
            int authorIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "authorId");
            int companyIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "companyId");
            int sendReadReceiptsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sendReadReceipts");
            int isGlobalChatColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isGlobalChat");
            // Default result when the id has no row, so the flow emits null rather than failing.
            chatDb = null;
            // moveToFirst is false on an empty cursor, which leaves chatDb null. Any rows past the
            // first are never read.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idColumn);
                String avatarUid = cursor.isNull(avatarUidColumn) ? null : cursor.getString(avatarUidColumn);
                Long created = cursor.isNull(createdColumn) ? null : Long.valueOf(cursor.getLong(createdColumn));
                String description = cursor.isNull(descriptionColumn) ? null : cursor.getString(descriptionColumn);
                // The null check comes first so NULL stays null instead of reading as 0; 1 becomes
                // TRUE and 0 becomes FALSE.
                Integer groupChatValue = cursor.isNull(groupChatColumn) ? null : Integer.valueOf(cursor.getInt(groupChatColumn));
                Boolean groupChat = groupChatValue == null ? null : Boolean.valueOf(groupChatValue.intValue() != 0);
                String lastActivity = cursor.isNull(lastActivityColumn) ? null : cursor.getString(lastActivityColumn);
                Long lastActivityTime = cursor.isNull(lastActivityTimeColumn) ? null : Long.valueOf(cursor.getLong(lastActivityTimeColumn));
                String lastMessageExcerpt = cursor.isNull(lastMessageExcerptColumn) ? null : cursor.getString(lastMessageExcerptColumn);
                Long lastMessageTimestamp = cursor.isNull(lastMessageTimestampColumn) ? null : Long.valueOf(cursor.getLong(lastMessageTimestampColumn));
                Integer lastMessageExcerptAuthorId = cursor.isNull(lastMessageExcerptAuthorIdColumn) ? null : Integer.valueOf(cursor.getInt(lastMessageExcerptAuthorIdColumn));
                Integer encryptedValue = cursor.isNull(lastMessageExcerptEncryptedColumn) ? null : Integer.valueOf(cursor.getInt(lastMessageExcerptEncryptedColumn));
                Boolean lastMessageExcerptEncrypted = encryptedValue == null ? null : Boolean.valueOf(encryptedValue.intValue() != 0);
                String roomName = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                Integer attachmentValue = cursor.isNull(lastMessageContainsAttachmentColumn) ? null : Integer.valueOf(cursor.getInt(lastMessageContainsAttachmentColumn));
                Boolean lastMessageContainsAttachment = attachmentValue == null ? null : Boolean.valueOf(attachmentValue.intValue() != 0);
                String roomStatusValue = cursor.isNull(roomStatusColumn) ? null : cursor.getString(roomStatusColumn);
                dao.roomStatusConverter.getClass();
                // The converter receives the stored name, or null, and returns the matching
                // status.
                ChatRoomStatus chatRoomStatus = ChatRoomStatusConverter.toChatRoomStatus(roomStatusValue);
                Long unreadCount = cursor.isNull(unreadCountColumn) ? null : Long.valueOf(cursor.getLong(unreadCountColumn));
                String usersValue = cursor.isNull(usersColumn) ? null : cursor.getString(usersColumn);
                dao.simpleUserListConverter.getClass();
                // Parses the serialized users string; null text is handed to the converter as it
                // is.
                List users = SimpleUserListConverter.fromStringToUserList(usersValue);
                String userRoleValue = cursor.isNull(userRoleColumn) ? null : cursor.getString(userRoleColumn);
                dao.userOrganizationRoleListConverter.getClass();
                List parseRoles = UserOrganizationRoleListConverter.fromStringList(userRoleValue);
                Integer authorId = cursor.isNull(authorIdColumn) ? null : Integer.valueOf(cursor.getInt(authorIdColumn));
                Integer companyId = cursor.isNull(companyIdColumn) ? null : Integer.valueOf(cursor.getInt(companyIdColumn));
                // Non-null columns are read straight from getInt, where any nonzero value means
                // true.
                boolean sendReadReceipts = cursor.getInt(sendReadReceiptsColumn) != 0;
                boolean globalChat = cursor.getInt(isGlobalChatColumn) != 0;
                // Positional arguments, in ChatDb's constructor order.
                chatDb = new ChatDb(id, avatarUid, created, description, groupChat, lastActivity, lastActivityTime,
                        lastMessageExcerpt, lastMessageTimestamp, lastMessageExcerptAuthorId, lastMessageExcerptEncrypted,
                        roomName, lastMessageContainsAttachment, chatRoomStatus, unreadCount, users, parseRoles,
                        authorId, companyId, sendReadReceipts, globalChat);
            }
        } finally {
            // Only the cursor is closed here. Releasing the query would return it to the pool
            // while later runs of the flow still execute it.
            cursor.close();
        }
        return chatDb;
    }

    // The query is re-run on every flow emission, so it is only released once this callable is collected.
    @Override
    public void finalize() {
        this.query.release();
    }
}
