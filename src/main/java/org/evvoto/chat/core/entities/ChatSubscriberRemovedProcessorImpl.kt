/*
 * Acts only on subscriber-removed notifications and passes the event's chatroom id to the chat
 * repository's update; every other event type is ignored.
 */
package org.evvoto.chat.core.entities

import org.evvoto.chat.core.db.ChatRepository

// Removes the data associated with the chatroom.
class ChatSubscriberRemovedProcessorImpl(
    private val repository: ChatRepository
) : EventTypeProcessor {
    override suspend fun process(event: WampNotificationEvent) {
        when (event) {
            is WampNotificationEvent.ChatSubscriberRemoved -> {
                val chatroomId = event.data.chatroomId
                repository.update(chatroomId)
            }
            else -> Unit
        }
    }
}
