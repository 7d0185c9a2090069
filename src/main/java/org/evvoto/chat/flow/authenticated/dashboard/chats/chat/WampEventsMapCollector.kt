/*
 * Turns every Unit signal into a true value for the wrapped Boolean collector.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import kotlinx.coroutines.flow.FlowCollector

class WampEventsMapCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        collector.emit(true)
    }
}
