/*
 * Shows one error toast through the view model, with the static general error string and the ERROR
 * toast type.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.forward

import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.helpers.ToastType

class ForwardClickedError(
	private val viewModel: ForwardPagedViewModel
) {
	suspend fun run() {
		viewModel.showToast(
			StringValue.Static(R.string.error_virgil_general),
			ToastType.ERROR
		)
	}
}
