package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement

import org.evvoto.chat.core.domain.Chat

internal class StartChatAction(
    private val viewModel: AbusiveChatDetailViewModel,
    private val userId: Int
) : suspend () -> Chat {

    /**
     * Opens the one-to-one chat with userId, creating it if needed, without the frontend alert.
     */
    override suspend fun invoke(): Chat {
        return viewModel.newChatInteractor.createSingleChat(userId, false)
    }

}
