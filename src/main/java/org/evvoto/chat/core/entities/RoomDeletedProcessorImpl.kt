/*
 * Handles room-deleted notification events by updating that room in the repository; every other
 * event type is ignored.
 */
package org.evvoto.chat.core.entities

import org.evvoto.chat.core.db.RoomRepository

class RoomDeletedProcessorImpl(
    private val repository: RoomRepository
) : EventTypeProcessor {
    override suspend fun process(value: WampNotificationEvent) {
        if (value is WampNotificationEvent.RoomDeleted) {
            repository.update(value.data.roomId)
        }
    }
}
