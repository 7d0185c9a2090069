package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post

import org.evvoto.chat.core.domain.AbusivePost

class UnblockUserAction constructor(
    private val viewModel: PostViewModel,
    private val abusivePost: AbusivePost
) {
    suspend operator fun invoke() {
        // A post without an author id is unblocked on the backend only.
        viewModel.abusivePostInteractor.unblockAuthor(
            postId = abusivePost.post.id,
            authorId = abusivePost.post.authorId
        )
    }
}
