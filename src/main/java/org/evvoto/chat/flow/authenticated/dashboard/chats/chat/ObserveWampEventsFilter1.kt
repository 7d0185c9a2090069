package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class ObserveWampEventsFilter1(
    private val source: MutableSharedFlow<Unit>,
    private val model: ChatViewModel
) : Flow<Unit> {

    /**
     * Reads args on each event, so events arriving before args is set are dropped rather than
     * held.
     */
    override suspend fun collect(collector: FlowCollector<Unit>) {
        @Suppress("USELESS_CAST")
        source.collect {
            // Events are passed on only once the chat args are set.
            if (model.args != null) collector.emit(it as Unit)
        }
    }
}
