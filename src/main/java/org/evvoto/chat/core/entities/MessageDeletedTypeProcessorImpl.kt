/*
 * Handles only MessageDelete notifications, marking the message deleted with the deletion
 * timestamp carried in the event; other events are ignored.
 */
package org.evvoto.chat.core.entities

import org.evvoto.chat.core.db.MessageRepository

class MessageDeletedTypeProcessorImpl(
        private val messageRepository: MessageRepository
) : EventTypeProcessor {
    override suspend fun process(event: WampNotificationEvent) {
        if (event is WampNotificationEvent.MessageDelete) {
            messageRepository.setAsDeleted(event.data.messageUuid, event.data.timestampDeleted)
        }
    }
}
