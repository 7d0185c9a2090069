/*
 * Keeps only those subscriber-removed events from the third filter whose chatroom id equals the id
 * in the model's args, so removals from other rooms are ignored.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import org.evvoto.chat.core.entities.WampNotificationEvent

class ObserveWampEventsFilter4(
    private val source: ObserveWampEventsFilter3,
    private val model: ChatViewModel
) : Flow<WampNotificationEvent.ChatSubscriberRemoved> {

    override suspend fun collect(collector: FlowCollector<WampNotificationEvent.ChatSubscriberRemoved>) {
        // Args is read again for each event, so a change of open chat applies from the next event
        // onward.
        source.collect {
            // Only removals from the currently open chat room are passed on.
            if (model.args.id == it.data.chatroomId) collector.emit(it)
        }
    }
}
