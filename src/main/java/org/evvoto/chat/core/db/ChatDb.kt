package org.evvoto.chat.core.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.evvoto.chat.core.domain.ChatRoomStatus
import org.evvoto.chat.core.domain.SimpleUser

/**
 * Room table keyed by chat id. The list, user and enum columns need Room type converters. Only
 * sendReadReceipts and isGlobalChat are non-null columns.
 */
@Entity
data class ChatDb(
    @PrimaryKey val id: Long,
    val avatarUid: String?,
    val created: Long?,
    val description: String?,
    val groupChat: Boolean?,
    val lastActivity: String?,
    val lastActivityTime: Long?,
    val lastMessageExcerpt: String?,
    val lastMessageTimestamp: Long?,
    val lastMessageExcerptAuthorId: Int?,
    val lastMessageExcerptEncrypted: Boolean?,
    val name: String?,
    val lastMessageContainsAttachment: Boolean?,
    val chatRoomStatus: ChatRoomStatus?,
    val unreadCount: Long?,
    val users: List<SimpleUser>?,
    val userRole: List<String>?,
    val authorId: Int?,
    val companyId: Int?,
    val sendReadReceipts: Boolean,
    val isGlobalChat: Boolean
)

// Exposes the raw Room DAO through the generic ChatDao interface.
fun ChatRawDao.toUniversalDao(): ChatDao = object : ChatDao, ChatRawDao by this {
    override suspend fun get(id: Long) = findById(id)

    override suspend fun delete(id: Long) = deleteById(id)

    override fun observe(id: Long) = observeById(id)
}
