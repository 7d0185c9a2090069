package org.evvoto.chat.core.interactors

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.zalretix.commons.zalretix_commons.helpers.LceState
import org.evvoto.chat.core.domain.E2EMessage
import org.evvoto.chat.core.domain.Message

/**
 * Flow members report through Lce with a nullable String error; suspend members return nothing.
 */
interface ChatInteractor {
    fun observeChat(
        chatroomId: Long,
        groupChat: Boolean
    ): Flow<LceState<Chat>>

    suspend fun loadChat(chatroomId: Long)

    fun observeUser(login: String): Flow<LceState<Contact>>

    fun observeMessages(
        chatId: Long
    ): Flow<PagingData<Message>>

    /**
     * Text and caption arrive already encrypted; either may be null.
     */
    fun sendMessage(
        chatroomId: Long,
        isGroupChat: Boolean,
        users: List<Contact>,
        body: E2EMessage.Encrypted?,
        attachmentCaption: E2EMessage.Encrypted?,
        forwardedMessage: Message?,
        attachments: java.util.ArrayList<Attachment>
    ): Flow<LceState<Message>>

    suspend fun leaveChat(chatroomId: Long)

    suspend fun muteChat(chatroomId: Long)

    fun forwardMessage(
        message: Message,
        chatIds: List<Long>
    ): Flow<LceState<Int>>

    suspend fun markAsRead(chatroomId: Long)
}
