/*
 * Turns paged abusive-chat report rows into list items for the UI in two steps: convertToDomain
 * maps a database row to an AbusiveChatPreview, and convertToUi then fills in defaults for its
 * nullable fields and hands them to buildItem. buildItem works out the chat type, formats the
 * report time and picks a group or private item. Along the way it gets avatars from imageProvider
 * and participant positions from userPositionsInteractor. Report reasons become string resource
 * ids through the companion's mapping.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment

import de.evvoto.app.R
import java.time.format.DateTimeFormatter
import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.LoggableImpl
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.toLocalDateTime
import org.evvoto.chat.core.db.PagedAbusiveChatPreviewDb
import org.evvoto.chat.core.db.toAbusiveChatPreview
import org.evvoto.chat.core.domain.AbusiveChatPreview
import org.evvoto.chat.core.domain.AbusiveReportReason
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.entities.ImageProvider
import org.evvoto.chat.core.entities.ImageType
import org.evvoto.chat.core.entities.StringResourceLoader
import org.evvoto.chat.core.interactors.UserPositionsInteractor
import org.evvoto.chat.flow.adapters.AbusiveChatUserWrapper
import org.evvoto.chat.flow.adapters.AbusiveItem
import org.evvoto.chat.flow.adapters.ChatType

class AbusiveChatsListPresenter(
    private val imageProvider: ImageProvider,
    private val userPositionsInteractor: UserPositionsInteractor,
    internal val stringLoader: StringResourceLoader
) : Loggable by LoggableImpl("AbusiveChatsPresenter", false) {

    /**
     * DateTimeFormatter is immutable, so this one instance serves every buildItem call.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")

    /**
     * Held as a suspend function value so it can be passed wherever a mapper is expected; it only
     * delegates to toAbusiveChatPreview.
     */
    val convertToDomain: suspend (PagedAbusiveChatPreviewDb) -> AbusiveChatPreview = { from ->
        from.toAbusiveChatPreview()
    }

    /**
     * Nulls are replaced before buildItem: a missing report time becomes 0 and is still formatted,
     * a missing chat or reporter name becomes empty text, and a missing reporter counts as not
     * deleted.
     */
    val convertToUi: suspend (AbusiveChatPreview) -> AbusiveItem = { from ->
        buildItem(
            previewId = from.previewId,
            isGroupChat = from.chatIsGroupChat,
            isGlobalChat = from.chatIsGlobalChat,
            reportCreated = from.reportCreated ?: 0,
            chatName = from.chatName ?: "",
            reporterName = from.reporter?.fullName ?: "",
            reporterDeleted = from.reporter?.deleted ?: false,
            chatAvatarUid = from.chatAvatarUid,
            reportReason = from.reportReason,
            participants = from.participants,
            read = from.read
        )
    }

    fun buildItem(
        previewId: Int,
        isGroupChat: Boolean,
        isGlobalChat: Boolean,
        reportCreated: Long,
        chatName: String,
        reporterName: String,
        reporterDeleted: Boolean,
        chatAvatarUid: String?,
        reportReason: AbusiveReportReason?,
        participants: List<User>?,
        read: Boolean
    ): AbusiveItem {
        // The two flags give four cases; for example, isGroupChat true with isGlobalChat false
        // yields Group, and false with true yields CrossSingle.
        val chatType = when {
            isGroupChat && isGlobalChat -> ChatType.CrossGroup
            isGroupChat && isGlobalChat.not() -> ChatType.Group
            isGroupChat.not() && isGlobalChat -> ChatType.CrossSingle
            else -> ChatType.Single
        }
        val reportCreatedTs = reportCreated.toLocalDateTime()
        val reportCreatedDate = dateFormatter.format(reportCreatedTs)

        // Only isGroupChat chooses the item class, so CrossGroup goes to GroupChat and CrossSingle
        // to PrivateChat; the global flag affects only chatType.
        return if (isGroupChat) {
            AbusiveItem.GroupChat(
                groupName = chatName,
                id = previewId,
                reportedName = reporterName,
                reporterDeleted = reporterDeleted,
                creationTime = reportCreatedDate,
                chatType = chatType,
                reason = reason(reportReason),
                groupAvatar = imageProvider.getImage(chatAvatarUid, ImageType.AVATAR_176),
                read = read
            )
        } else {
            // Each participant gets its own avatar and position lookup; a null participant list
            // stays null rather than becoming empty.
            AbusiveItem.PrivateChat(
                id = previewId,
                reporterName = reporterName,
                reporterDeleted = reporterDeleted,
                participants = participants?.map { participant ->
                    AbusiveChatUserWrapper(
                        userData = participant,
                        avatar = imageProvider.getImage(participant.avatarUid, ImageType.AVATAR_176),
                        positions = userPositionsInteractor.getPositionsFor(participant.userRole)
                    )
                },
                creationTime = reportCreatedDate,
                chatType = chatType,
                reason = reason(reportReason),
                read = read
            )
        }
    }

    /**
     * A known reason becomes a static resource reference and a null reason becomes an empty
     * dynamic string, so every item gets a reason value.
     */
    private fun reason(value: AbusiveReportReason?): StringValue =
        value?.let { reason -> StringValue.Static(reasonToStringId(reason)) } ?: StringValue.Dynamic("")

    companion object {
        // This when is an expression over the enum, so it must cover every constant; a new
        // AbusiveReportReason will not compile until it gets a resource here.
        fun reasonToStringId(value: AbusiveReportReason): Int =
            when (value) {
                AbusiveReportReason.HARASSMENT -> R.string.report_chat_reason_harassment
                AbusiveReportReason.RACISM -> R.string.report_chat_reason_racism
                AbusiveReportReason.SHARING_INAPPROPRIATE_THINGS -> R.string.report_chat_reason_things
                AbusiveReportReason.CALLS_FOR_VIOLENCE -> R.string.report_chat_reason_violence
                AbusiveReportReason.FALSE_NEWS -> R.string.report_chat_reason_hoax
                AbusiveReportReason.HATE_SPEECH -> R.string.report_chat_reason_hate
                AbusiveReportReason.SPAM -> R.string.report_chat_reason_spam
                AbusiveReportReason.SALE_SERVICES -> R.string.report_chat_reason_services
                AbusiveReportReason.SOMETHING_ELSE -> R.string.report_chat_reason_else
            }
    }
}
