/*
 * Maps each chatroom typing event to the full typing text by collecting upstream through a new
 * TypingUsersCollector per collect call, emitting a string for every event.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.evvoto.chat.core.entities.WampNotificationEvent

class TypingUsersFlow(
    private val upstream: Flow<WampNotificationEvent.KeyboardTyping>,
    private val viewModel: ChatViewModel
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(TypingUsersCollector(collector, viewModel))
    }

}
