/*
 * Passes on chat events from the instance filter only while the model's chat args are set,
 * narrowing each one to the chat event type.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import org.evvoto.chat.core.entities.WampNotificationEvent

class ObserveWampEventsFilter2(
    private val source: ObserveWampEventsFilterIsInstance1,
    private val model: ChatViewModel
) : Flow<WampNotificationEvent.Chat> {

    override suspend fun collect(collector: FlowCollector<WampNotificationEvent.Chat>) {
        @Suppress("USELESS_CAST")
        source.collect {
            // The args check runs per event, so events that arrive while args is null are dropped,
            // not queued.
            if (model.args != null) collector.emit(it as WampNotificationEvent.Chat)
        }
    }
}
