/*
 * Holds one row of a paged list of abusive-chat reports, flattening the report's own fields and
 * the reported chat's fields into a single record so both can be stored and paged together. Nearly
 * every column is nullable, so a row can hold a report whose chat data is partial. The mapping
 * functions in PagedAbusiveChatPreviewDbKt convert it to and from the domain preview.
 */
package org.evvoto.chat.core.db

import org.evvoto.chat.core.domain.UserOrganizationRole
import org.evvoto.chat.core.domain.User
import androidx.room.Entity
import org.evvoto.chat.core.domain.AbusiveReportReason
import org.evvoto.chat.core.domain.ChatReportStatus
import org.evvoto.chat.core.domain.ChatRoomStatus
import org.evvoto.chat.core.domain.SimpleUser

/**
 * Room entity with no table name given, so Room names the table after the class; previewId and
 * sendReadReceipts are the only non-nullable columns.
 */
@Entity
data class PagedAbusiveChatPreviewDb(
    @JvmField val previewId: Int,
    @JvmField val abusiveStatus: ChatReportStatus?,
    /* REPORT FIELDS */
    @JvmField val participants: List<User>?,
    @JvmField val read: Boolean?,
    @JvmField val reportCreated: Long?,
    @JvmField val participantIds: List<Int>?,
    @JvmField val reason: AbusiveReportReason?,
    @JvmField val resolvedTime: Long?,
    @JvmField val reporter: SimpleUser?,
    /* CHAT FIELDS */
    @JvmField val chatId: Long?,
    @JvmField val avatarUid: String?,
    @JvmField val created: Long?,
    @JvmField val description: String?,
    @JvmField val groupChat: Boolean?,
    @JvmField val lastActivity: String?,
    @JvmField val lastActivityTime: Long?,
    @JvmField val lastMessageExcerpt: String?,
    @JvmField val lastMessageTimestamp: Long?,
    @JvmField val name: String?,
    @JvmField val chatRoomStatus: ChatRoomStatus?,
    @JvmField val unreadCount: Long?,
    @JvmField val users: List<SimpleUser>?,
    @JvmField val userRole: List<UserOrganizationRole>?,
    @JvmField val authorId: Int?,
    @JvmField val companyId: Int?,
    @JvmField val sendReadReceipts: Boolean,
    @JvmField val isGlobalChat: Boolean?
)
