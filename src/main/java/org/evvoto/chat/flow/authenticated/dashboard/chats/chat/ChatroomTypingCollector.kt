/*
 * Forwards a typing event downstream only when its chatroomId matches the view model's args id,
 * reading that id anew for each event; events for other chatrooms are dropped.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import kotlinx.coroutines.flow.FlowCollector
import org.evvoto.chat.core.entities.WampNotificationEvent

class ChatroomTypingCollector(
    private val downstream: FlowCollector<WampNotificationEvent.KeyboardTyping>,
    private val viewModel: ChatViewModel
) : FlowCollector<WampNotificationEvent.KeyboardTyping> {

    override suspend fun emit(value: WampNotificationEvent.KeyboardTyping) {
        value.also {
            if (it.data.chatroomId == viewModel.args.id) {
                downstream.emit(value)
            }
        }
    }
}
