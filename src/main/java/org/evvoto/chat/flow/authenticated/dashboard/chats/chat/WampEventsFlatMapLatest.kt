package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class WampEventsFlatMapLatest {

    // Emits a typing pulse: true, then false after one second.
    suspend fun invoke(
        collector: FlowCollector<Boolean>,
        value: Boolean
    ) = collector.emitAll(
        flow {
            emit(true)
            // Collection suspends here for one second, so emitAll returns only after false is
            // sent.
            delay(1000L)
            emit(false)
        }
    )
}
