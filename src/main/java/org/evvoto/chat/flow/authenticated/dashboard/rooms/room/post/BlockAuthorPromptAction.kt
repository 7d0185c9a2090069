/*
 * Asks for confirmation before blocking a post's author. It posts a ConfirmationDialog to the
 * room's shared confirmation holder, and whatever observes that holder shows it. The dialog's
 * title and body both include the author's resolved display name. Only a positive OK button is
 * given, and its click runs BlockAuthorConfirmAction with the same view model and user. Nothing is
 * sent to the server until that button is pressed.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post

import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.resolve
import de.evvoto.app.R
import org.evvoto.chat.core.domain.SimpleUser
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.helpers.ConfirmationDialog

class BlockAuthorPromptAction(
    private val viewModel: PostViewModel,
    private val user: SimpleUser
): () -> Unit {
    override fun invoke() {
        with(viewModel) {
            val userDisplayName = userPresenter
                .displayNameOf(user)
                .resolve(context)
            // Setting the value replaces any dialog already held there.
            roomSharedModelImpl
                .confirmation
                .setValue(
                    ConfirmationDialog(
                        title = StringValue.Static(
                            R.string.problem_management_block_author_alert_title,
                            userDisplayName
                        ),
                        message = StringValue.Static(
                            R.string.problem_management_block_author_alert_body,
                            userDisplayName
                        ),
                        positive = ButtonValue(
                            title = StringValue.Static(R.string.ok_button),
                            onClick = BlockAuthorConfirmAction(viewModel = viewModel, user = user)
                        )
                    )
                )
        }
    }
}
