/*
 * Applies read and delivered receipts from notifications by marking each listed message id; other
 * event types are ignored.
 */
package org.evvoto.chat.core.entities

import org.evvoto.chat.core.db.MessageRepository

class MessageReadEventTypeProcessorImpl(
        private val messageRepository: MessageRepository,
        private val timeProvider: TimeProvider,
) : EventTypeProcessor {

    override suspend fun process(event: WampNotificationEvent) {

        // Read once per event, so every id in one receipt gets the same local timestamp.
        val now = timeProvider.now()

        if (event is WampNotificationEvent.MessageRead) {
            event.data.messageIds.forEach {
                messageRepository.setAsRead(it, now)
            }
        } else if (event is WampNotificationEvent.MessageDelivered) {
            event.data.messageIds.forEach {
                messageRepository.setAsDelivered(it, now)
            }
        }
    }
}
