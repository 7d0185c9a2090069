/*
 * Implements the chat-report operations by forwarding each call to Api. Only markAsRead and
 * resolveChat also change the local AbusiveChatRepository, and each does so through adjust after
 * the server call has returned. If that call throws, the cache update is skipped. The
 * Flow-returning methods wrap their call in flowLce to produce the LceState flow.
 */
package org.evvoto.chat.core.interactors

import kotlinx.coroutines.flow.Flow
import org.zalretix.commons.zalretix_commons.helpers.LceState
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.db.AbusiveChatRepository
import org.evvoto.chat.core.domain.AbusiveChatDetail
import org.evvoto.chat.core.domain.AbusiveChatReasonType
import org.evvoto.chat.core.domain.MessageToReport
import org.evvoto.chat.core.domain.ChatReportStatus
import org.evvoto.chat.core.domain.EntityId

class AbusiveChatInteractorImpl(
    private val api: Api,
    private val chatsRepository: AbusiveChatRepository,
) : AbusiveChatInteractor {

    override suspend fun reportAbusiveChat(
        chatId: Long,
        messageIds: List<MessageToReport>,
        reason: AbusiveChatReasonType
    ) {
        api.reportAbusiveChat(chatId, messageIds, reason)
    }

    /**
     * All ids go to the server in one call, and each id is then used as a cache key for its own
     * adjust. An empty list still makes the server call but changes nothing locally.
     */
    override suspend fun markAsRead(messageIds: List<Int>) {
        api.markAbusiveChatsAsRead(messageIds)
        // Mirror the server-side read state in the local cache
        messageIds.forEach {
            chatsRepository.adjust(it) { chat ->
                chat.copy(read = true)
            }
        }
    }

    /**
     * A fixed list is built anew on each call. Callers receive it in this order, with
     * SOMETHING_ELSE last.
     */
    override fun getReasons(): List<AbusiveChatReasonType> {
        return listOf(
            AbusiveChatReasonType.HARASSMENT,
            AbusiveChatReasonType.RACISM,
            AbusiveChatReasonType.SHARING_INAPPROPRIATE_THINGS,
            AbusiveChatReasonType.CALLS_FOR_VIOLENCE,
            AbusiveChatReasonType.FALSE_NEWS,
            AbusiveChatReasonType.HATE_SPEECH,
            AbusiveChatReasonType.SPAM,
            AbusiveChatReasonType.SALE_SERVICES,
            AbusiveChatReasonType.SOMETHING_ELSE
        )
    }

    override fun resolveChat(chatId: Int, abusiveReportId: Long): Flow<LceState<EntityId>> {
        return flowLce {
            // The report id is sent as a Long while the chat id stays an Int, matching the cache
            // key below.
            val result = api.resolveAbusiveChat(abusiveReportId, chatId)
            // The cache is set to RESOLVED only after the server call succeeds.
            chatsRepository.adjust(chatId) {
                it.copy(abusiveStatus = ChatReportStatus.RESOLVED)
            }
            // The server's EntityId is what the flow carries, not a value read back from the
            // cache.
            result
        }
    }

    /**
     * Unlike resolveChat, this leaves the local cache unchanged.
     */
    override fun unblockChatUser(chatId: Int): Flow<LceState<EntityId>> {
        return flowLce {
                api.unblockChatUser(chatId)
        }
    }

    override fun getAbusiveChatReportDetail(chatId: Int): Flow<LceState<AbusiveChatDetail>> {
        return flowLce {
            api.getAbusiveChatReportDetail(chatId)
        }
    }

    /**
     * Only forwards to the server, with videoIds next to the messages; no cached chat is adjusted.
     */
    override suspend fun reportAbusiveChatDetails(
        chatId: Long,
        messageIds: List<MessageToReport>,
        videoIds: List<Int>,
        reason: AbusiveChatReasonType
    ) {
        api.reportAbusiveChatDetails(chatId, messageIds, videoIds, reason)
    }

    /**
     * Both ids go to the server as given, and the cache is not touched.
     */
    override fun blockChatUser(
        chatId: Int,
        blockedUserId: Int
    ): Flow<LceState<EntityId>> {
        return flowLce {
            api.blockChatUser(chatId, blockedUserId)
        }
    }
}
