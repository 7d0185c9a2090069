package org.evvoto.chat.core.interactors

import kotlinx.coroutines.flow.Flow
import org.zalretix.commons.zalretix_commons.helpers.LceState
import org.evvoto.chat.core.domain.Message

/** Forwards chat messages and posts to other chats. */
interface ForwardInteractor {

    /** Forwards a post to the given chat. */
    fun forwardPostToChat(chatId: Long, chatMessageUuid: String, message: String, privateFlag: Int, copyMessage: Int, notifyFlag: Boolean, participantsIds: List<String?>, attachmentsUuids: List<String?>): Flow<LceState<List<String>>>

    /**
     * Forwards one message to the chat. A null notifyFlag is passed on unchanged.
     */
    fun forward(chatId: Long, participantsIds: List<String?>, chatMessageId: String, notifyFlag: Boolean?, message: String): Flow<LceState<Unit>>
}
