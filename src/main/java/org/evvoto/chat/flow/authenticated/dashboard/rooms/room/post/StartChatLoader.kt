package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post

import org.evvoto.chat.core.domain.Chat

class StartChatLoader constructor(
    private val viewModel: PostViewModel,
    private val userId: Int
) {
    suspend operator fun invoke(): Chat {
        // Opens the one-to-one chat with userId, creating it if needed, without the frontend alert.
        return viewModel.newChatInteractor.createSingleChat(
            id = userId,
            displayFrontendAlert = false
        )
    }
}
