/*
 * Passes on only ChatSubscriberRemoved events to the wrapped collector and drops every other
 * event.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import kotlinx.coroutines.flow.FlowCollector
import org.evvoto.chat.core.entities.WampNotificationEvent

class WampEventsFilterCollector(
    val collector: FlowCollector<WampNotificationEvent>
) : FlowCollector<WampNotificationEvent> {

    override suspend fun emit(value: WampNotificationEvent) {
        // Other events return without emitting anything.
        if (value is WampNotificationEvent.ChatSubscriberRemoved)
            collector.emit(value)
    }
}
