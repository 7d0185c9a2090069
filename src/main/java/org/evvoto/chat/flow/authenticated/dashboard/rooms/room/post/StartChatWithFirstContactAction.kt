/*
 * Starts a chat with the first user in the given list.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post

class StartChatWithFirstContactAction(
        private val userIds: List<Int>?,
        private val viewModel: PostViewModel
): () -> Unit {
    override fun invoke() {
        // A null or empty list does nothing.
        userIds?.firstOrNull()?.let(viewModel::startChat)
    }
}
