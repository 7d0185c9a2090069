package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import org.evvoto.chat.core.interactors.EncryptionClient

/**
 * Chat summary data together with its [EncryptionClient].
 */
data class EncryptedChatData(
    val chatId: Long,
    val lastActivity: String?,
    val lastActivityTime: Long?,
    val lastMessageExcerpt: String?,
    val lastMessageTimestamp: Long?,
    val lastMessageExcerptAuthorId: Int?,
    val lastMessageExcerptEncrypted: Boolean?,
    val client: EncryptionClient
)
