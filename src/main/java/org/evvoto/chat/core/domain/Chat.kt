/*
 * Holds one chat room's state as an immutable data class, so a change means calling copy, and
 * equality compares every field.
 */
package org.evvoto.chat.core.domain

/**
 * Only id, sendReadReceipts and isGlobalChat are non-null; callers must handle null in every other
 * field.
 */
data class Chat(
    val id: Long,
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
    val userRole: List<UserOrganizationRole>?,
    val users: List<SimpleUser>?,
    val authorId: Int?,
    val companyId: Int?,
    val sendReadReceipts: Boolean,
    val isGlobalChat : Boolean,
)
