/*
 * Keeps only subscriber-removed events from an untyped stream and drops every other value, null
 * included, so its output suits RoomSubscriberRemovedFilter's cast.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.evvoto.chat.core.entities.WampNotificationEvent

internal class RoomSubscriberRemovedTypeFilter(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream
            .collect {
                if (it is WampNotificationEvent.RoomSubscriberRemoved) collector.emit(it)
            }
    }
}
