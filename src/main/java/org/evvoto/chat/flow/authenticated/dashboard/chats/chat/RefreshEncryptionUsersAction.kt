/*
 * Reloads the current chat by the id from the chat arguments and passes its users to the callback.
 * If the chat has no user list, the callback gets an empty list.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import kotlinx.coroutines.CoroutineScope
import org.evvoto.chat.core.domain.SimpleUser

class RefreshEncryptionUsersAction(private val viewModel: ChatViewModel, private val callback: (List<SimpleUser>) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val chat = viewModel.chatInteractor.loadChat(viewModel.chatArgs.id)
        val list = chat.users ?: emptyList()
        callback(list)
    }
}
