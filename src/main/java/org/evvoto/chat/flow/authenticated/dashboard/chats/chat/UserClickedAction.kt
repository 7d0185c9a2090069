/*
 * Calls clean on the view model's chat users data interactor when invoked.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import kotlinx.coroutines.CoroutineScope

class UserClickedAction(private val viewModel: ChatViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.chatUsersDataInteractor.clean()
    }
}
