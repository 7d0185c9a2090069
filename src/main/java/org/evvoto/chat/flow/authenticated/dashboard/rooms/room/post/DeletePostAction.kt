/*
 * Sends the delete request for an abusive post's inner post and writes every state of the returned
 * flow to deleteLce. The flow runs in viewModelScope.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.evvoto.chat.core.domain.AbusivePost

class DeletePostAction(
     private val viewModel: PostViewModel,
     private val post: AbusivePost
 ): () -> Unit {
    override fun invoke() {
        with(viewModel) {
            // A post without a room id is sent with room id 0.
            abusivePostInteractor.deletePost(
                postId = post.post.id,
                roomId = post.post.roomId ?: 0
            ).onEachSetToLce(deleteLce)
                .launchIn(viewModelScope)
        }
    }
}
