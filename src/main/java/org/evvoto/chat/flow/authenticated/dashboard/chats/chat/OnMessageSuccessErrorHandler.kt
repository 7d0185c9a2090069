/*
 * Passes a send failure to the view model's send-error handling, along with the captured message
 * and users, and offers no retry action.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import org.evvoto.chat.core.domain.Message
import org.evvoto.chat.core.domain.SimpleUser

class OnMessageSuccessErrorHandler(private val viewModel: ChatViewModel, private val message: Message?, private val list: List<SimpleUser>) : suspend (Throwable) -> Unit {
    override suspend fun invoke(p1: Throwable) {
        viewModel.handleSendError(p1, error = message, users = list, onRetry = null)
    }
}
