/*
 * Drops typing events whose senderId equals userDataProvider's id, so only other participants'
 * typing passes.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import kotlinx.coroutines.flow.FlowCollector
import org.evvoto.chat.core.entities.WampNotificationEvent

class NotOwnTypingCollector(
    private val downstream: FlowCollector<WampNotificationEvent.KeyboardTyping>,
    private val viewModel: ChatViewModel
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        (value as WampNotificationEvent.KeyboardTyping).also {
            if (it.data.senderId != viewModel.userDataProvider.id) {
                downstream.emit(value)
            }
        }
    }
}
