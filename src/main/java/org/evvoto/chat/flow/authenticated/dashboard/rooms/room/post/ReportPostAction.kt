/*
 * Sends the report request for an abusive post and writes its states to reportLce through the
 * transforming variant of the LCE helper. The flow runs in viewModelScope.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLceTransform
import org.evvoto.chat.core.domain.AbusivePost

class ReportPostAction(
    private val viewModel: PostViewModel,
    private val post: AbusivePost
) : () -> Unit {
    override fun invoke() {
        with(viewModel) {
            // resolvePostTransform is passed as a lambda, so the helper decides when it runs. A
            // missing room id is sent as 0.
            abusivePostInteractor.reportPost(
                postId = post.post.id,
                roomId = post.post.roomId ?: 0
            )
                .onEachSetToLceTransform(reportLce, { resolvePostTransform() })
                .launchIn(viewModelScope)
        }
    }
}
