/*
 * Turns an untyped upstream into a typing flow without the user's own events; its Flow<Any> input
 * matches KeyboardTypingFlow's output, whose filtering the downstream cast relies on.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.evvoto.chat.core.entities.WampNotificationEvent

class NotOwnTypingFlow(
    private val upstream: Flow<Any>,
    private val viewModel: ChatViewModel
) : Flow<WampNotificationEvent.KeyboardTyping> {

    override suspend fun collect(collector: FlowCollector<WampNotificationEvent.KeyboardTyping>) {
        upstream.collect(NotOwnTypingCollector(collector, viewModel))
    }
}
