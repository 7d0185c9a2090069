package org.evvoto.chat.core.db

import kotlinx.coroutines.flow.Flow
import org.zalretix.commons.zalretix_commons.db.UniversalRepository
import org.zalretix.commons.zalretix_commons.db.UniversalRepositoryImpl
import org.evvoto.chat.core.domain.Chat

/**
 * Every member forwards unchanged to UniversalRepositoryImpl, so behaviour on missing ids, empty
 * input or failure is defined there.
 */
internal class ChatRepositoryImpl(
    appDatabase: AppDatabase,
    private val dao: ChatDao
) : ChatRepository, UniversalRepository<Chat, Long> by UniversalRepositoryImpl(
        database = appDatabase,
        dao = dao,
        dbToDomain = { chatDb: ChatDb ->
            Chat(
                id = chatDb.id,
                avatarUid = chatDb.avatarUid,
                created = chatDb.created,
                description = chatDb.description,
                groupChat = chatDb.groupChat,
                lastActivity = chatDb.lastActivity,
                lastActivityTime = chatDb.lastActivityTime,
                lastMessageExcerpt = chatDb.lastMessageExcerpt,
                lastMessageTimestamp = chatDb.lastMessageTimestamp,
                lastMessageExcerptAuthorId = chatDb.lastMessageExcerptAuthorId,
                lastMessageExcerptEncrypted = chatDb.lastMessageExcerptEncrypted,
                name = chatDb.name,
                lastMessageContainsAttachment = chatDb.lastMessageContainsAttachment,
                chatRoomStatus = chatDb.chatRoomStatus,
                unreadCount = chatDb.unreadCount,
                userRole = chatDb.userRole,
                users = chatDb.users,
                authorId = chatDb.authorId,
                companyId = chatDb.companyId,
                sendReadReceipts = chatDb.sendReadReceipts,
                isGlobalChat = chatDb.isGlobalChat
            )
        },
        domainToDb = { chat: Chat ->
            ChatDb(
                id = chat.id,
                avatarUid = chat.avatarUid,
                created = chat.created,
                description = chat.description,
                groupChat = chat.groupChat,
                lastActivity = chat.lastActivity,
                lastActivityTime = chat.lastActivityTime,
                lastMessageExcerpt = chat.lastMessageExcerpt,
                lastMessageTimestamp = chat.lastMessageTimestamp,
                lastMessageExcerptAuthorId = chat.lastMessageExcerptAuthorId,
                lastMessageExcerptEncrypted = chat.lastMessageExcerptEncrypted,
                name = chat.name,
                lastMessageContainsAttachment = chat.lastMessageContainsAttachment,
                chatRoomStatus = chat.chatRoomStatus,
                unreadCount = chat.unreadCount,
                users = chat.users,
                userRole = chat.userRole,
                authorId = chat.authorId,
                companyId = chat.companyId,
                sendReadReceipts = chat.sendReadReceipts,
                isGlobalChat = chat.isGlobalChat
            )
        }
    ) {
}
