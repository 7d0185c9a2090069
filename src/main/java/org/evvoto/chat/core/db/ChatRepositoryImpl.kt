package org.evvoto.chat.core.db

import kotlinx.coroutines.flow.Flow
import org.zalretix.commons.zalretix_commons.db.UniversalRepositoryImpl
import org.evvoto.chat.core.domain.Chat

/**
 * Every override forwards unchanged to UniversalRepositoryImpl, so behaviour on missing ids, empty
 * input or failure is defined there.
 */
internal class ChatRepositoryImpl(
    appDatabase: AppDatabase,
    private val dao: ChatDao
) : ChatRepository {

    private val repository = UniversalRepositoryImpl(
        appDatabase = appDatabase,
        dao = dao,
        dbToDomain = { chatDb ->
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
        domainToDb = { chat ->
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
    )

    override suspend fun insertArray(items: Array<Chat>) {
        repository.insertArray(items)
    }

    override suspend fun insertAll(items: List<Chat>) {
        repository.insertAll(items)
    }

    override suspend fun update(id: Long): Chat? {
        return repository.update(id)
    }

    override fun updates(id: Long): Flow<Chat?> {
        return repository.updates(id)
    }

    override suspend fun adjustItem(id: Long): Chat? {
        return repository.adjustItem(id)
    }

    override suspend fun deleteAll() {
        repository.deleteAll()
    }

    /**
     * onFailure is passed through as given, and the generic repository decides when it runs.
     */
    override suspend fun updateWith(
        id: Long,
        block: suspend (old: Chat) -> Chat,
        onFailure: suspend () -> Unit
    ) {
        repository.updateWith(id, block, onFailure)
    }

    override fun updatesAll(): Flow<List<Chat>> {
        return repository.updatesAll()
    }
}
