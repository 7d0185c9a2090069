/*
 * Runs the unblock request for a post once the unblock dialog is accepted. Its LCE states are
 * written to blockLce, and the success callback gets the display name that the prompt already
 * resolved. The flow runs in viewModelScope.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.evvoto.chat.core.domain.AbusivePost

class UnblockUserConfirmAction(
    private  val viewModel: PostViewModel,
    private val post: AbusivePost,
    private val userName: String
): () -> Unit {
    override fun invoke() {
        // Unlike the block flow, no error mapping is applied here.
        viewModel.unblockUserFlow(post)
            .flowLce()
            .onEachSetToLce(viewModel.blockLce)
            .onSuccess(viewModel.unblockUserSuccess(userName))
            .launchIn(viewModel.viewModelScope)
    }
}
