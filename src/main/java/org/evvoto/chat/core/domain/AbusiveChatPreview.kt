/*
 * Holds one flat, immutable record that joins report fields with chat fields prefixed "chat"; it
 * has no logic beyond what a data class generates (equals, hashCode, copy, componentN over every
 * property).
 */
package org.evvoto.chat.core.domain

/**
 * Only previewId, read and the chat-prefixed properties other than chatId lack defaults, so each
 * caller must pass them explicitly, null included; all other properties may be omitted and then
 * hold null.
 */
data class AbusiveChatPreview(
    val previewId: Int,
    val abusiveStatus: ChatReportStatus? = null,
    val participants: List<User>? = null,
    val read: Boolean,
    val chatId: Long? = null,
    val reportCreated: Long? = null,
    val reportParticipantsIds: List<Int>? = null,
    val reportReason: AbusiveReportReason? = null,
    val reporter: SimpleUser? = null,
    val reportResolvedTime: Long? = null,
    val chatAvatarUid: String?,
    val chatCreated: Long?,
    val chatDescription: String?,
    val chatIsGroupChat: Boolean,
    val chatLastActivity: String?,
    val chatLastActivityTime: Long?,
    val chatLastMessageExcerpt: String?,
    val chatLastMessageTimestamp: Long?,
    val chatName: String?,
    val chatRoomStatus: ChatRoomStatus?,
    val chatUnreadCount: Long?,
    val chatUsers: List<SimpleUser>?,
    val chatUserRole: List<UserOrganizationRole>?,
    val chatAuthorId: Int?,
    val chatCompanyId: Int?,
    val chatSendReadReceipts: Boolean,
    val chatIsGlobalChat: Boolean
)
