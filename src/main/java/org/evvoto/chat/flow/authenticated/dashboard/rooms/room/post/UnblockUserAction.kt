package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post

import org.evvoto.chat.core.domain.AbusivePost

class UnblockUserAction constructor(
    private val viewModel: PostViewModel,
    private val abusivePost: AbusivePost
) {
    suspend operator fun invoke() {
        // A post without a userId is sent with abusiveUserId 0; roomId comes from the same post.
        viewModel.abusivePostInteractor.hideAbusivePost(
            abusiveUserId = abusivePost.post.userId ?: 0,
            roomId = abusivePost.post.roomId
        )
    }
}
