/*
 * Retries a send by launching the send routine in the view model scope on the default dispatcher,
 * with the given recipient ids and the flag set to false.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import org.evvoto.chat.core.domain.SimpleUser

internal class RetrySendReference(private val viewModel: ChatViewModel) : ((List<String>) -> Unit) {
    override fun invoke(p1: List<String>) {
        viewModel.viewModelScope.launch(Dispatchers.Default, block = SendMessageRoutine(viewModel, p1, false))
    }

}
