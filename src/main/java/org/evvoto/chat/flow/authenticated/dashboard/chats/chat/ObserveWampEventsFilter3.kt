/*
 * Forwards subscriber-removed events from its source only while the model's chat args are set,
 * casting each one to the removed-subscriber event type.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import org.evvoto.chat.core.entities.WampNotificationEvent

class ObserveWampEventsFilter3(
    private val source: ObserveWampEventsFilterIsInstance2,
    private val model: ChatViewModel
) : Flow<WampNotificationEvent.ChatSubscriberRemoved> {

    override suspend fun collect(collector: FlowCollector<WampNotificationEvent.ChatSubscriberRemoved>) {
        @Suppress("USELESS_CAST")
        source.collect {
            // The null check runs for every event, so anything that arrives before args is set is
            // lost rather than buffered.
            if (model.args != null) collector.emit(it as WampNotificationEvent.ChatSubscriberRemoved)
        }
    }
}
