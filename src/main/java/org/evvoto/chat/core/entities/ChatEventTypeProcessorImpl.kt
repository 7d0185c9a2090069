/*
 * Handles chat and forwarded-message notifications: the message they carry is saved to the message
 * repository, and then the server is told that its chatroom was received. Every other event type
 * is ignored. A message without a chatroom id is still saved but is not reported.
 */
package org.evvoto.chat.core.entities

import javax.inject.Provider
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.db.MessageRepository
import org.evvoto.chat.core.domain.Message

class ChatEventTypeProcessorImpl(
    private val messageRepository: MessageRepository,
    private val api: Provider<Api>
) : EventTypeProcessor {
    override suspend fun process(event: WampNotificationEvent) {
        var message: Message? = null
        when (event) {
            is WampNotificationEvent.Chat -> message = event.message
            is WampNotificationEvent.MessageForward -> message = event.message
            else -> Unit
        }

        // Insert the received message into the db.
        if (message != null) {
            messageRepository.insertArray(arrayOf(message))

            val chatroomId = message.chatroomId?.toLong()
            if (chatroomId != null) {
                // The Api instance is taken from its provider only here, when it is first needed.
                api.get().markChatroomsReceived(
                    listOf(chatroomId),
                    false
                )
            }
        }
    }
}
