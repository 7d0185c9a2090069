/*
 * Unblocks a reported user after the viewModel's confirmation step, passing false as the block
 * direction.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement

import org.evvoto.chat.core.domain.AbusiveChatDetail
import org.evvoto.chat.core.domain.User

class UnblockUserAction(
    private val viewModel: AbusiveChatDetailViewModel,
    private val detail: AbusiveChatDetail,
    private val user: User?,
    private val reason: String,
) : Do {

    override fun invoke() {

        // The !! operators throw if the report, its id or the user is null; the callback toggles
        // whichever id it receives.
        viewModel.showBlockToggleConfirmation(
            detail.abusiveReport!!.id!!,
            user!!.id,
            reason,
            false
        ) { id ->
            viewModel.toggleUserBlock(id, reason, false)
        }
    }
}
