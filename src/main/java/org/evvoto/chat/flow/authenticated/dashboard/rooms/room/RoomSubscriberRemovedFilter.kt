/*
 * Passes on only subscriber-removed events for the room in args. Upstream must carry only such
 * events, as RoomSubscriberRemovedTypeFilter emits.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.evvoto.chat.core.domain.RoomArgs
import org.evvoto.chat.core.entities.WampNotificationEvent

internal class RoomSubscriberRemovedFilter(
    private val upstream: Flow<Any?>,
    private val args: RoomArgs?,
) :
    Flow<WampNotificationEvent.RoomSubscriberRemoved> {
    override suspend fun collect(collector: FlowCollector<WampNotificationEvent.RoomSubscriberRemoved>) {
        upstream.collect {
            // Any other value, null included, makes this cast throw.
            it as WampNotificationEvent.RoomSubscriberRemoved
            when (args?.roomId) {
                // Without a room id nothing passes, and events for other rooms match no branch and
                // are dropped.
                null -> return@collect
                it.data.roomId -> collector.emit(it)
            }
        }
    }
}
