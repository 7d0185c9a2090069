/*
 * Sends the post screen to the chat screen for a chat that has been started, using the room's
 * shared navigation.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post

import org.evvoto.chat.core.domain.Chat

class ChatStartedNavigator constructor(
    private val viewModel: PostViewModel
) {
    /**
     * The chat id is the only value taken from the chat; both other arguments are fixed to false.
     */
    suspend operator fun invoke(chat: Chat) =
        viewModel.roomSharedModelImpl.navigation.navigateTo(
            PostFragmentDirections.actionPostFragmentToChatFragment(
                chat.id, false, false
            )
        )
}
