/*
 * Defines what screens can do in a chat: observe and load it, send and delete messages, send read
 * receipts, leave, mute, check whether the user is blocked, and cancel attachments.
 */
package org.evvoto.chat.core.interactors

import kotlinx.coroutines.flow.Flow
import org.zalretix.commons.zalretix_commons.helpers.LceState
import org.evvoto.chat.core.domain.Attachment
import org.evvoto.chat.core.domain.AttachmentMetadata
import org.evvoto.chat.core.domain.Chat
import org.evvoto.chat.core.domain.E2EMessage
import org.evvoto.chat.core.domain.Message

/**
 * One chat: its data, its messages and what the user does in it.
 */
interface ChatInteractor {

    fun sendReadReceipts(chatId: Long, isNewMessage: Boolean): Flow<LceState<Unit>>

    /**
     * Fetches the chat from the server and stores it before returning it.
     */
    suspend fun loadChat(chatId: Long): Chat

    fun deleteMessage(uuid: String): Flow<LceState<Unit>>

    /**
     * The chat arrives wrapped in LceState, so loading and failure are reported through the flow
     * rather than thrown.
     */
    fun observeChat(chatId: Long): Flow<LceState<Chat>>

    /**
     * Message bodies come in already encrypted. parentEncrypted and parentMessage are nullable,
     * and attachments may be null when there are none.
     */
    fun sendMessage(
        chatId: Long,
        isGroupChat: Boolean,
        participantsIds: List<Long>,
        encrypted: E2EMessage.Encrypted,
        parentEncrypted: E2EMessage.Encrypted?,
        parentMessage: Message?,
        attachments: ArrayList<AttachmentMetadata>?
    ): Flow<LceState<Message>>

    suspend fun leaveChat(chatId: Long)

    suspend fun muteChat(chatId: Long)

    suspend fun isUserBlocked(chatId: Long): Boolean

    /**
     * Reports completion or failure as an LceState flow, unlike the suspend actions below.
     */
    fun setAttachmentCancelled(message: Message, attachments: List<Attachment>): Flow<LceState<Unit>>

    suspend fun markAsRead(chatId: Long)
}
