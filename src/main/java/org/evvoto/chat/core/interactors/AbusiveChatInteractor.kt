/*
 * Declares the operations on reported abusive chats: reporting messages (optionally with video
 * ids), marking reports read, listing reasons, reading a report's detail, resolving, and blocking
 * or unblocking a chat user. Suspend members finish before returning, while the others return a
 * Flow of LceState carrying the EntityId or detail. Report methods take a Long chat id and the
 * rest an Int.
 */
package org.evvoto.chat.core.interactors

import kotlinx.coroutines.flow.Flow
import org.zalretix.commons.zalretix_commons.helpers.LceState
import org.evvoto.chat.core.domain.AbusiveChatDetail
import org.evvoto.chat.core.domain.AbusiveChatReasonType
import org.evvoto.chat.core.domain.MessageToReport
import org.evvoto.chat.core.domain.EntityId

interface AbusiveChatInteractor {
    suspend fun reportAbusiveChat(
        chatId: Long,
        messageIds: List<MessageToReport>,
        reason: AbusiveChatReasonType
    )

    suspend fun markAsRead(messageIds: List<Int>)

    fun getReasons(): List<AbusiveChatReasonType>

    fun resolveChat(chatId: Int, abusiveReportId: Long): Flow<LceState<EntityId>>

    fun unblockChatUser(chatId: Int): Flow<LceState<EntityId>>

    fun getAbusiveChatReportDetail(chatId: Int): Flow<LceState<AbusiveChatDetail>>

    /**
     * Like reportAbusiveChat, but it also sends the videoIds.
     */
    suspend fun reportAbusiveChatDetails(
        chatId: Long,
        messageIds: List<MessageToReport>,
        videoIds: List<Int>,
        reason: AbusiveChatReasonType
    )

    fun blockChatUser(
        chatId: Int,
        blockedUserId: Int
    ): Flow<LceState<EntityId>>
}
