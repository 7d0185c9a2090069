/*
 * Writes a ChatDb into the chats table with INSERT OR REPLACE, so a row that clashes with an
 * existing key is overwritten instead of failing. bind fills the 21 placeholders in the exact
 * column order that createQuery lists. Each nullable field binds SQL NULL when it is null, and
 * Booleans become 1 or 0. The room status is stored by its enum name, the user list as one JSON
 * string, and the roles through UserOrganizationRoleListConverter. ChatRawDao_Impl keeps one
 * instance, and insertAll reuses it for every chat in the list.
 */
package org.evvoto.chat.core.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import org.evvoto.chat.core.domain.ChatRoomStatus;

class ChatRawDao_Impl$1 extends EntityInsertionAdapter<ChatDb> {
    /**
     * Owning DAO; bind reads it only to reach its converter fields.
     */
    public final ChatRawDao_Impl dao;

    /**
     * The database goes to the base adapter, which compiles the text from createQuery into a
     * statement it reuses.
     */
    ChatRawDao_Impl$1(ChatRawDao_Impl dao, RoomDatabase pRoomDatabase) {
        super(pRoomDatabase);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // Placeholder n belongs to the n-th listed column. Adding or moving a column means
        // changing this list, the number of question marks and every bind index together.
        return "INSERT OR REPLACE INTO `chats` (`id`,`avatarUid`,`created`,`description`,`groupChat`,`lastActivity`,`lastActivityTime`,`lastMessageExcerpt`,`lastMessageTimestamp`,`lastMessageExcerptAuthorId`,`lastMessageExcerptEncrypted`,`name`,`lastMessageContainsAttachment`,`roomStatus`,`unreadCount`,`users`,`userRole`,`authorId`,`companyId`,`sendReadReceipts`,`isGlobalChat`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement pSupportSQLiteStatement, ChatDb pChatDb) {
        // id is a primitive long, so column 1 never receives NULL.
        pSupportSQLiteStatement.bindLong(1, pChatDb.id);
        String avatarUid = pChatDb.avatarUid;
        if (avatarUid == null) {
            pSupportSQLiteStatement.bindNull(2);
        } else {
            pSupportSQLiteStatement.bindString(2, avatarUid);
        }
        Long created = pChatDb.created;
        if (created == null) {
            pSupportSQLiteStatement.bindNull(3);
        } else {
            pSupportSQLiteStatement.bindLong(3, created);
        }
        String description = pChatDb.description;
        if (description == null) {
            pSupportSQLiteStatement.bindNull(4);
        } else {
            pSupportSQLiteStatement.bindString(4, description);
        }
        // Only set for column 13 further down. It stays null when lastMessageContainsAttachment is
        // null, which then binds NULL.
        Integer attachmentValue = null;
        Boolean groupChat = pChatDb.groupChat;
        // A nullable Boolean maps three ways: null binds NULL, true binds 1 and false binds 0. For
        // example, groupChat = false puts 0 at index 5.
        Integer groupChatValue = groupChat == null ? null : groupChat.booleanValue() ? 1 : 0;
        if (groupChatValue == null) {
            pSupportSQLiteStatement.bindNull(5);
        } else {
            pSupportSQLiteStatement.bindLong(5, (long) groupChatValue.intValue());
        }
        String lastActivity = pChatDb.lastActivity;
        if (lastActivity == null) {
            pSupportSQLiteStatement.bindNull(6);
        } else {
            pSupportSQLiteStatement.bindString(6, lastActivity);
        }
        Long lastActivityTime = pChatDb.lastActivityTime;
        if (lastActivityTime == null) {
            pSupportSQLiteStatement.bindNull(7);
        } else {
            pSupportSQLiteStatement.bindLong(7, lastActivityTime);
        }
        String lastMessageExcerpt = pChatDb.lastMessageExcerpt;
        if (lastMessageExcerpt == null) {
            pSupportSQLiteStatement.bindNull(8);
        } else {
            pSupportSQLiteStatement.bindString(8, lastMessageExcerpt);
        }
        Long lastMessageTimestamp = pChatDb.lastMessageTimestamp;
        if (lastMessageTimestamp == null) {
            pSupportSQLiteStatement.bindNull(9);
        } else {
            pSupportSQLiteStatement.bindLong(9, lastMessageTimestamp);
        }
        Integer lastMessageExcerptAuthorId = pChatDb.lastMessageExcerptAuthorId;
        if (lastMessageExcerptAuthorId == null) {
            pSupportSQLiteStatement.bindNull(10);
        } else {
            pSupportSQLiteStatement.bindLong(10, (long) lastMessageExcerptAuthorId.intValue());
        }
        Boolean encrypted = pChatDb.lastMessageExcerptEncrypted;
        Integer encryptedValue = encrypted == null ? null : encrypted.booleanValue() ? 1 : 0;
        if (encryptedValue == null) {
            pSupportSQLiteStatement.bindNull(11);
        } else {
            pSupportSQLiteStatement.bindLong(11, (long) encryptedValue.intValue());
        }
        String roomName = pChatDb.name;
        if (roomName == null) {
            pSupportSQLiteStatement.bindNull(12);
        } else {
            pSupportSQLiteStatement.bindString(12, roomName);
        }
        Boolean containsAttachment = pChatDb.lastMessageContainsAttachment;
        if (containsAttachment != null) {
            attachmentValue = containsAttachment.booleanValue() ? 1 : 0;
        }
        if (attachmentValue == null) {
            pSupportSQLiteStatement.bindNull(13);
        } else {
            pSupportSQLiteStatement.bindLong(13, (long) attachmentValue.intValue());
        }
        ChatRawDao_Impl dao = this.dao;
        // getClass() only dereferences the converter field and discards the result; the status is
        // turned into text inline on the next lines.
        dao.roomStatusConverter.getClass();
        ChatRoomStatus chatRoomStatus = pChatDb.chatRoomStatus;
        // Stored as the constant's name() and read back through
        // ChatRoomStatusConverter.toChatRoomStatus. Renaming a ChatRoomStatus constant therefore
        // leaves existing rows holding the old name.
        String roomStatusName = chatRoomStatus != null ? chatRoomStatus.name() : null;
        if (roomStatusName == null) {
            pSupportSQLiteStatement.bindNull(14);
        } else {
            pSupportSQLiteStatement.bindString(14, roomStatusName);
        }
        Long unreadCount = pChatDb.unreadCount;
        if (unreadCount == null) {
            pSupportSQLiteStatement.bindNull(15);
        } else {
            pSupportSQLiteStatement.bindLong(15, unreadCount);
        }
        dao.simpleUserListConverter.getClass();
        List users = pChatDb.users;
        // A null list binds NULL. Otherwise dbSerializer.toJson turns it into one string, which
        // SimpleUserListConverter.fromStringToUserList parses when reading.
        String serializedUsers = users == null ? null : AppDatabaseKt.dbSerializer.toJson(users);
        if (serializedUsers == null) {
            pSupportSQLiteStatement.bindNull(16);
        } else {
            pSupportSQLiteStatement.bindString(16, serializedUsers);
        }
        dao.userOrganizationRoleListConverter.getClass();
        // Null handling for roles is left to toRoleString; whatever it returns, a null result
        // binds NULL.
        String roleString = UserOrganizationRoleListConverter.toRoleString(pChatDb.userRole);
        if (roleString == null) {
            pSupportSQLiteStatement.bindNull(17);
        } else {
            pSupportSQLiteStatement.bindString(17, roleString);
        }
        Integer authorId = pChatDb.authorId;
        if (authorId == null) {
            pSupportSQLiteStatement.bindNull(18);
        } else {
            pSupportSQLiteStatement.bindLong(18, (long) authorId.intValue());
        }
        Integer companyId = pChatDb.companyId;
        if (companyId == null) {
            pSupportSQLiteStatement.bindNull(19);
        } else {
            pSupportSQLiteStatement.bindLong(19, (long) companyId.intValue());
        }
        // Both flags are primitive booleans, so columns 20 and 21 always get 1 or 0 and never
        // NULL.
        pSupportSQLiteStatement.bindLong(20, (long) (pChatDb.sendReadReceipts ? 1 : 0));
        pSupportSQLiteStatement.bindLong(21, (long) (pChatDb.isGlobalChat ? 1 : 0));
    }
}
