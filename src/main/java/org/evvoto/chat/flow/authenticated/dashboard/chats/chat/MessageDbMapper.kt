/*
 * Converts a stored MessageDb row into a domain Message by delegating to toMessage, as one
 * callable step.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import org.evvoto.chat.core.db.MessageDb
import org.evvoto.chat.core.db.toMessage
import org.evvoto.chat.core.domain.Message

internal class MessageDbMapper() {
    suspend operator fun invoke(messageDb: MessageDb): Message {
        return messageDb.toMessage()
    }
}
