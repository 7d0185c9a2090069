/*
 * Runs the block request for a user once the confirmation dialog is accepted. The request's flow
 * is turned into loading, content and error states, and each state is written to the view model's
 * LCE holder. A success callback then runs with the user's display name. The flow is launched in
 * viewModelScope, so it stops when the view model is cleared.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.mapError
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.zalretix.commons.zalretix_commons.helpers.resolve
import de.evvoto.app.R
import org.evvoto.chat.core.domain.SimpleUser

class BlockAuthorConfirmAction(
    private val viewModel: PostViewModel,
    private val user: SimpleUser
): () -> Unit {
    override fun invoke() {
        with(viewModel) {
            // The display name is resolved once, up front, so the error text and the success
            // message show the same string.
            val userDisplayName = userPresenter
                .displayNameOf(user)
                .resolve(context)

            // flowLce wraps the request in LCE states. mapError converts failures with
            // BlockAuthorErrorMapper and is given the user_block_user_500 string, formatted with
            // the name. onSuccess only fires on a successful result.
            blockAuthorFlow(user)
                .flowLce()
                .mapError(
                    mapper = BlockAuthorErrorMapper.instance,
                    res = StringValue.Static(
                        R.string.user_block_user_500,
                        userDisplayName
                    )
                )
                .onEachSetToLce(unblockLce)
                .onSuccess(blockAuthorSuccess(userDisplayName))
                .launchIn(viewModelScope)
        }
    }

}
