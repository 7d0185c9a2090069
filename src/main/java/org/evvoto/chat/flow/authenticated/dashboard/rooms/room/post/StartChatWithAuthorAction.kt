/*
 * Starts a chat with the author of the abusive post.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post

import org.evvoto.chat.core.domain.AbusivePost

class StartChatWithAuthorAction(
    private val post: AbusivePost,
    private val viewModel: PostViewModel
): () -> Unit {
    override fun invoke() {
        // A post without an authorId does nothing.
        post.post.authorId?.let(viewModel::startChat)
    }
}
