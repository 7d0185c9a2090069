/*
 * Asks for confirmation before unblocking a user. It resolves the user's display name and posts a
 * ConfirmationDialog with that name in the title and body to the room's shared confirmation
 * holder. The OK button runs UnblockUserConfirmAction for the post, passing along the resolved
 * name. The user argument only supplies the name, while the post is what the unblock request is
 * built from. Nothing is sent until the button is pressed.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post

import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.resolve
import de.evvoto.app.R
import org.evvoto.chat.core.domain.AbusivePost
import org.evvoto.chat.core.domain.SimpleUser
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.helpers.ConfirmationDialog

class UnblockUserPromptAction(
        private val viewModel: PostViewModel,
        private val user: SimpleUser,
        private val post: AbusivePost,

): () -> Unit {
    override fun invoke() {
        // The name is resolved once and then reused for both texts and for the confirm action's
        // success message.
        val userDisplayName = viewModel.userPresenter
            .displayNameOf(user)
            .resolve(viewModel.context)

        with(viewModel) {
            // Setting the value replaces any dialog already held there.
            roomSharedModelImpl
                .confirmation
                .setValue(
                    ConfirmationDialog(
                        title = StringValue.Static(
                            R.string.room_detail_view_user_permissions_unblock_alert_title,
                            userDisplayName
                        ),
                        message = StringValue.Static(
                            R.string.room_detail_view_user_permissions_unblock_alert_body,
                            userDisplayName
                        ),
                        positive = ButtonValue(
                            title = StringValue.Static(R.string.ok_button),
                            onClick = UnblockUserConfirmAction(
                                viewModel = viewModel,
                                post = post,
                                userName = userDisplayName
                            )
                        )
                    )
                )
        }
    }
}
