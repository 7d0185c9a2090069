/*
 * Launches the send routine with the current chat's user ids, as strings, and the flag set to
 * true, on the default dispatcher.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.evvoto.chat.core.domain.Chat
import org.evvoto.chat.core.domain.SimpleUser

/**
 * Sends the composed message to the users of the current chat.
 */
class SendClickedAction(private val viewModel: ChatViewModel) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If the data is missing or is not a chat, the id list is empty, but the routine is still
        // launched.
        val chat = viewModel.chatBlockingLce.data.value as? Chat
        val list = chat?.users?.map { user: SimpleUser -> user.id.toString() } ?: emptyList()
        // The routine runs in the view model scope, not in the scope passed in.
        viewModel.viewModelScope.launch(Dispatchers.Default, block = SendMessageRoutine(viewModel, list, true))
    }
}
