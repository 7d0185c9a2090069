/*
 * Starts a chat with the given simple user through the viewModel; a null user makes invoke do
 * nothing.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement

import org.evvoto.chat.core.domain.SimpleUser

class StartSimpleUserChatAction(
    private val user: SimpleUser?,
    private val viewModel: AbusiveChatDetailViewModel,
) : Do {

    override fun invoke() {

        user?.let {
            viewModel.startChat(it.id)
        }
    }
}
