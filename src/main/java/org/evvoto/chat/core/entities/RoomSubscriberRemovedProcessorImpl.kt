/*
 * Handles subscriber-removed notification events by updating the affected room in the repository;
 * every other event type is ignored.
 */
package org.evvoto.chat.core.entities

import org.evvoto.chat.core.db.RoomRepository

class RoomSubscriberRemovedProcessorImpl(
    private val repository: RoomRepository
) : EventTypeProcessor {
    override suspend fun process(value: WampNotificationEvent) {
        if (value is WampNotificationEvent.RoomSubscriberRemoved) {
            repository.update(value.data.roomId)
        }
    }
}
