/*
 * Builds EncryptedChatData from a Chat plus an encryption client, copying the chat's id, activity
 * and last-message excerpt fields.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import org.evvoto.chat.core.domain.Chat
import org.evvoto.chat.core.interactors.EncryptionClient

internal object EncryptedChatDataMapper : (Chat, EncryptionClient) -> EncryptedChatData {
    /**
     * Arguments are passed by position and must follow EncryptedChatData's constructor order.
     */
    override fun invoke(data: Chat, encryption: EncryptionClient): EncryptedChatData =
        EncryptedChatData(
            data.id,
            data.lastActivity,
            data.lastActivityTime,
            data.lastMessageExcerpt,
            data.lastMessageTimestamp,
            data.lastMessageExcerptAuthorId,
            data.lastMessageExcerptEncrypted,
            encryption
        )
}
