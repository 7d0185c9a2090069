/*
 * Takes an untyped source flow and passes on only chat notification events, dropping every other
 * value, while its output stays typed as Any.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import org.evvoto.chat.core.entities.WampNotificationEvent

class ObserveWampEventsFilterIsInstance1(
    private val source: Flow<Any>
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect {
            if (it is WampNotificationEvent.Chat) collector.emit(it)
        }
    }
}
