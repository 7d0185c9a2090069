package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.evvoto.chat.core.entities.WampNotificationEvent

class ObserveWampEventsFilterIsInstance2(
    private val source: Flow<Any>
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect {
            // Only removals from a chat are passed on, still typed Any, so the next stage casts.
            if (it is WampNotificationEvent.ChatSubscriberRemoved) collector.emit(it)
        }
    }
}
