package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post

import org.evvoto.chat.core.domain.Chat

class StartChatLoader constructor(
    private val viewModel: PostViewModel,
    private val userId: Int
) {
    suspend operator fun invoke(): Chat {
        // Always loads the chat page as a non-moderator for userId.
        return viewModel.newChatInteractor.loadChatPage(
            userId = userId,
            isModerator = false
        )
    }
}
