package org.evvoto.chat.core.db

import androidx.room.Entity
import org.evvoto.chat.core.domain.AbusiveReportReason
import org.evvoto.chat.core.domain.ChatReportStatus
import org.evvoto.chat.core.domain.ChatRoomStatus
import org.evvoto.chat.core.domain.SimpleUser

/**
 * One flat row per abusive-chat preview, with report fields and chat fields side by side. Every
 * column except previewId and sendReadReceipts may be null; toAbusiveChatPreview turns a null
 * read, groupChat or isGlobalChat into false.
 */
@Entity
data class PagedAbusiveChatPreviewDb(
    val previewId: Int,
    val abusiveStatus: ChatReportStatus?,
    /* REPORT FIELDS */
    val participants: List<ChatAdminPreviewReportParticipantsDto?>?,
    val read: Boolean?,
    val reportCreated: Long?,
    val participantIds: List<Int?>?,
    val reason: AbusiveReportReason?,
    val resolvedTime: Long?,
    val reporter: SimpleUser?,
    /* CHAT FIELDS */
    val chatId: Long?,
    val avatarUid: String?,
    val created: Long?,
    val description: String?,
    val groupChat: Boolean?,
    val lastActivity: String?,
    val lastActivityTime: Long?,
    val lastMessageExcerpt: String?,
    val lastMessageTimestamp: Long?,
    val name: String?,
    val chatRoomStatus: ChatRoomStatus?,
    val unreadCount: Long?,
    val users: List<ChatAdminPreviewUserDto?>?,
    val userRole: List<ChatAdminPreviewUserRoleDto?>?,
    val authorId: Int?,
    val companyId: Int?,
    val sendReadReceipts: Boolean,
    val isGlobalChat: Boolean?
)
