/*
 * Starts a chat with the given user through the viewModel; a null user makes invoke do nothing.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement

import org.evvoto.chat.core.domain.User

class StartUserChatAction(
    private val user: User?,
    private val viewModel: AbusiveChatDetailViewModel,
) : Do {

    override fun invoke() {

        user?.let {
            viewModel.startChat(it.id)
        }
    }
}
