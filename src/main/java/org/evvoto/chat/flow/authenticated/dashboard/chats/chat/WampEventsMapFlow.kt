/*
 * Maps each Unit from the source flow to true, wrapping every collector in a
 * WampEventsMapCollector.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WampEventsMapFlow(private val source: Flow<Unit>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(WampEventsMapCollector(collector))
    }
}
