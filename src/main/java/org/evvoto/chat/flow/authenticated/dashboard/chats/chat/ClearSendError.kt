/*
 * Clears the view model's send error by setting its value to null.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

class ClearSendError(private val viewModel: ChatViewModel) : suspend (Unit) -> Unit {
    override suspend fun invoke(p1: Unit) {
        viewModel.sendError.value = null
    }
}
