/*
 * Room entity for one chat row keyed by id, where every column except the two flags may be null.
 * The extension below lets the raw Room DAO serve as the generic ChatDao: get, delete and observe
 * by id map onto its id queries, and every other member is delegated to the wrapped DAO.
 */
package org.evvoto.chat.core.db

import org.evvoto.chat.core.domain.UserOrganizationRole
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.evvoto.chat.core.domain.ChatRoomStatus
import org.evvoto.chat.core.domain.SimpleUser

/**
 * The list columns and the status enum cannot be stored as they are, so Room needs type converters
 * registered for them.
 */
@Entity
data class ChatDb(
    @PrimaryKey @JvmField val id: Long,
    @JvmField val avatarUid: String?,
    @JvmField val created: Long?,
    @JvmField val description: String?,
    @JvmField val groupChat: Boolean?,
    @JvmField val lastActivity: String?,
    @JvmField val lastActivityTime: Long?,
    @JvmField val lastMessageExcerpt: String?,
    @JvmField val lastMessageTimestamp: Long?,
    @JvmField val lastMessageExcerptAuthorId: Int?,
    @JvmField val lastMessageExcerptEncrypted: Boolean?,
    @JvmField val name: String?,
    @JvmField val lastMessageContainsAttachment: Boolean?,
    @JvmField val chatRoomStatus: ChatRoomStatus?,
    @JvmField val unreadCount: Long?,
    @JvmField val users: List<SimpleUser>?,
    @JvmField val userRole: List<UserOrganizationRole>?,
    @JvmField val authorId: Int?,
    @JvmField val companyId: Int?,
    @JvmField val sendReadReceipts: Boolean,
    @JvmField val isGlobalChat: Boolean
)

// Exposes the raw Room DAO through the generic ChatDao interface.
fun ChatRawDao.toUniversalDao(): ChatDao = object : ChatDao, ChatRawDao by this {
    /**
     * Returns null when no row has this id, since findById is nullable.
     */
    override suspend fun get(id: Long) = findById(id)

    /**
     * Deleting an id with no row removes nothing.
     */
    override suspend fun delete(id: Long) = deleteById(id)

    /**
     * The Flow emits null while no row with this id exists.
     */
    override fun observe(id: Long) = observeById(id)
}
