package org.evvoto.chat.core.entities

import kotlinx.coroutines.flow.SharedFlowImpl

interface EventProcessor {
    /**
     * Publishes events as lists, one list per emission.
     */
    val eventFlow: SharedFlowImpl<List<Event>>

    /**
     * Takes a batch of events and suspends while handling it.
     */
    suspend fun processEvents(
        events: List<Event>
    )
}
