package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement

import org.evvoto.chat.core.domain.Chat

internal class StartChatAction(
    private val viewModel: AbusiveChatDetailViewModel,
    private val userId: Int
) : suspend () -> Chat {

    /**
     * Loads the chat page for userId with the flag false, suspending until the interactor returns.
     */
    override suspend fun invoke(): Chat {
        return viewModel.newChatInteractor.loadChatPage(userId, false)
    }

}
