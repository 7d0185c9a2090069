/*
 * Filters an event flow down to ChatSubscriberRemoved events.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.evvoto.chat.core.entities.WampNotificationEvent

class WampEventsFilterFlow(private val source: Flow<WampNotificationEvent>) : Flow<WampNotificationEvent> {

    override suspend fun collect(collector: FlowCollector<WampNotificationEvent>) {
        // Each collect wraps its collector in a new WampEventsFilterCollector over the source.
        source.collect(WampEventsFilterCollector(collector))
    }
}
