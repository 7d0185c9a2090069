/*
 * Binds one PagedAbusiveChatPreviewDb into a 27-parameter INSERT OR REPLACE on
 * abusive_chats_previews for Room's insertion adapter. The DAO builds a single instance and keeps
 * it as previewInsertionAdapter. The insertAll callable drives it over a whole list inside one
 * transaction. Enums are stored by constant name, lists and the reporter as JSON text from the
 * shared dbSerializer, the role list through a static helper, and nullable Booleans as 1, 0 or
 * NULL. Each parameter index in bind must equal the position of its column in createQuery, so the
 * two change together.
 */
package org.evvoto.chat.core.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import org.evvoto.chat.core.domain.AbusiveReportReason;
import org.evvoto.chat.core.domain.ChatReportStatus;
import org.evvoto.chat.core.domain.ChatRoomStatus;

class PagedAbusiveChatRawDao_Impl$1 extends EntityInsertionAdapter<PagedAbusiveChatPreviewDb> {
    /**
     * Owning DAO. bind reads it only to reach the converter fields before each conversion.
     */
    public final PagedAbusiveChatRawDao_Impl dao;

    public PagedAbusiveChatRawDao_Impl$1(PagedAbusiveChatRawDao_Impl dao, RoomDatabase database) {
        // The Room base class prepares the statement from createQuery and calls bind once per
        // entity inserted.
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // OR REPLACE makes a row that clashes with an existing one on the primary key or another
        // unique constraint replace that row instead of failing. Placeholder n stands for the n-th
        // listed column, so the column order here is the binding contract.
        return "INSERT OR REPLACE INTO `abusive_chats_previews` (`previewId`,`abusiveStatus`,`participants`,`read`,`reportCreated`,`reportParticipantIds`,`reportReason`,`reportResolvedTime`,`reporter`,`chatId`,`chatAvatarUid`,`chatCreated`,`chatDescription`,`chatIsGroupChat`,`chatLastActivity`,`chatLastActivityTime`,`chatLastMessageExcerpt`,`chatLastMessageTimestamp`,`chatName`,`chatRoomStatus`,`chatUnreadCount`,`chatUsers`,`chatUserRole`,`chatAuthorId`,`chatCompanyId`,`chatSendReadReceipts`,`chatIsGlobalChat`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, PagedAbusiveChatPreviewDb entity) {
        // Entity field names often differ from column names: participantIds goes to
        // reportParticipantIds and name goes to chatName. Match each bind to its column by index,
        // not by name.
        PagedAbusiveChatPreviewDb value = entity;
        // previewId is a primitive int, so it always binds as a number with no null branch.
        statement.bindLong(1, value.previewId);
        PagedAbusiveChatRawDao_Impl dao = this.dao;
        ChatReportStatus abusiveStatus = value.abusiveStatus;
        // The getClass call only dereferences the converter, and the enum is turned into its name
        // inline. A null status becomes SQL NULL, and any other status is stored as its constant's
        // exact name, which the readers turn back with valueOf.
        dao.chatReportStatusConverter.getClass();
        String abusiveStatusName = abusiveStatus == null ? null : abusiveStatus.name();
        if (abusiveStatusName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, abusiveStatusName);
        }
        dao.userConverter.getClass();
        List participants = value.participants;
        // A null list stays NULL. Any non-null list, including an empty one, goes through toJson
        // and is stored as text.
        String participantsJson = participants == null ? null : AppDatabaseKt.dbSerializer.toJson(participants);
        if (participantsJson == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, participantsJson);
        }
        Boolean read = value.read;
        // Nullable Booleans keep three states: true binds 1, false binds 0 and null binds NULL, so
        // readers can tell unset from false.
        Integer readValue = read == null ? null : Integer.valueOf(read.booleanValue() ? 1 : 0);
        if (readValue == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, readValue.intValue());
        }
        Long reportCreated = value.reportCreated;
        if (reportCreated == null) {
            statement.bindNull(5);
        } else {
            // Long values bind unchanged as 64-bit integers; only a null wrapper becomes NULL.
            statement.bindLong(5, reportCreated.longValue());
        }
        dao.userIdsMetadataConverter.getClass();
        List participantIds = value.participantIds;
        String participantIdsJson = participantIds == null ? null : AppDatabaseKt.dbSerializer.toJson(participantIds);
        if (participantIdsJson == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, participantIdsJson);
        }
        dao.abusiveReportReasonConverter.getClass();
        AbusiveReportReason reason = value.reason;
        // The reason is stored by constant name like the status. The search query's IN list is
        // bound the same way, so both sides compare equal text.
        String reasonName = reason == null ? null : reason.name();
        if (reasonName == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, reasonName);
        }
        Long resolvedTime = value.resolvedTime;
        if (resolvedTime == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, resolvedTime.longValue());
        }
        dao.simpleUserConverter.getClass();
        // Unlike the list columns, the reporter is passed to toJson with no null guard. Only the
        // string it returns is checked for null.
        String reporterJson = AppDatabaseKt.dbSerializer.toJson(value.reporter);
        if (reporterJson == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, reporterJson);
        }
        Long chatId = value.chatId;
        if (chatId == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, chatId.longValue());
        }
        String avatarUid = value.avatarUid;
        if (avatarUid == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, avatarUid);
        }
        Long created = value.created;
        if (created == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, created.longValue());
        }
        String description = value.description;
        if (description == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, description);
        }
        Boolean groupChat = value.groupChat;
        Integer groupChatValue = groupChat == null ? null : Integer.valueOf(groupChat.booleanValue() ? 1 : 0);
        if (groupChatValue == null) {
            statement.bindNull(14);
        } else {
            statement.bindLong(14, groupChatValue.intValue());
        }
        String lastActivity = value.lastActivity;
        if (lastActivity == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, lastActivity);
        }
        Long lastActivityTime = value.lastActivityTime;
        if (lastActivityTime == null) {
            statement.bindNull(16);
        } else {
            statement.bindLong(16, lastActivityTime.longValue());
        }
        String lastMessageExcerpt = value.lastMessageExcerpt;
        if (lastMessageExcerpt == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, lastMessageExcerpt);
        }
        Long lastMessageTimestamp = value.lastMessageTimestamp;
        if (lastMessageTimestamp == null) {
            statement.bindNull(18);
        } else {
            statement.bindLong(18, lastMessageTimestamp.longValue());
        }
        String name = value.name;
        if (name == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, name);
        }
        dao.chatRoomStatusConverter.getClass();
        ChatRoomStatus chatRoomStatus = value.chatRoomStatus;
        // Room status follows the same name-or-NULL rule as abusiveStatus and reportReason.
        String chatRoomStatusName = chatRoomStatus == null ? null : chatRoomStatus.name();
        if (chatRoomStatusName == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, chatRoomStatusName);
        }
        Long unreadCount = value.unreadCount;
        if (unreadCount == null) {
            statement.bindNull(21);
        } else {
            statement.bindLong(21, unreadCount.longValue());
        }
        dao.simpleUserListConverter.getClass();
        List users = value.users;
        String usersJson = users == null ? null : AppDatabaseKt.dbSerializer.toJson(users);
        if (usersJson == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(22, usersJson);
        }
        dao.userOrganizationRoleListConverter.getClass();
        // Roles go through the converter's static toRoleString rather than toJson, and a null
        // result is stored as NULL.
        String userRoleValue = UserOrganizationRoleListConverter.toRoleString(value.userRole);
        if (userRoleValue == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(23, userRoleValue);
        }
        Integer authorId = value.authorId;
        if (authorId == null) {
            statement.bindNull(24);
        } else {
            // Integer ids widen into bindLong without loss.
            statement.bindLong(24, authorId.intValue());
        }
        Integer companyId = value.companyId;
        if (companyId == null) {
            statement.bindNull(25);
        } else {
            statement.bindLong(25, companyId.intValue());
        }
        // sendReadReceipts is a primitive boolean, so this column always gets 1 or 0 and never
        // NULL.
        statement.bindLong(26, value.sendReadReceipts ? 1 : 0);
        Boolean isGlobalChat = value.isGlobalChat;
        // Parameter 27 is the last listed column. Adding a column needs a new placeholder in
        // createQuery and a bind at the matching index here.
        Integer isGlobalChatValue = isGlobalChat != null ? Integer.valueOf(isGlobalChat.booleanValue() ? 1 : 0) : null;
        if (isGlobalChatValue == null) {
            statement.bindNull(27);
        } else {
            statement.bindLong(27, isGlobalChatValue.intValue());
        }
    }
}
