/*
 * Filters an upstream typing flow to the view model's chatroom. Work starts only on collect, which
 * wraps the caller's collector in a fresh ChatroomTypingCollector and collects upstream into it.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.evvoto.chat.core.entities.WampNotificationEvent

class ChatroomTypingFlow(
    private val upstream: Flow<WampNotificationEvent.KeyboardTyping>,
    private val viewModel: ChatViewModel
) : Flow<WampNotificationEvent.KeyboardTyping> {

    override suspend fun collect(collector: FlowCollector<WampNotificationEvent.KeyboardTyping>) {
        upstream.collect(ChatroomTypingCollector(collector, viewModel))
    }
}
