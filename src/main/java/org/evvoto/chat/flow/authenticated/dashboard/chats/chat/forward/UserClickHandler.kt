/*
 * Handles a tap on a user by fetching that user's end-to-end data and then either updating the
 * selection or showing an error toast.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.forward

import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.adjust
import org.evvoto.chat.core.domain.E2EData
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.interactors.EncryptionClient
import org.evvoto.chat.helpers.ToastType

class UserClickHandler(
	private val client: EncryptionClient,
	private val user: User,
	private val viewModel: ForwardPagedViewModel
) {
	suspend fun run() {
		// The lookup uses the user id as a string. Only a Valid result changes the selection; any
		// other result shows the general error toast instead.
		when (client.fetchE2EData(user.id.toString())) {
			is E2EData.Valid -> viewModel.selectedItems.adjust(
				adjuster = viewModel.userPresenter.createSelectionAdjuster(user)
			)
			else -> viewModel.showToast(
				msg = StringValue.Static(R.string.error_virgil_general),
				type = ToastType.ERROR
			)
		}
	}
}
