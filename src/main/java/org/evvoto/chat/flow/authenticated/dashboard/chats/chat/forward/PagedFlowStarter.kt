/*
 * Schedules a delayed connectivity check in the view model's scope, and shows an error toast if
 * the device is offline.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.forward

import androidx.lifecycle.viewModelScope
import de.evvoto.app.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.helpers.ToastType

internal class PagedFlowStarter(
	private val viewModel: ForwardPagedViewModel
) {
	suspend fun run() {
		// run returns as soon as the coroutine is launched and does not wait for the check.
		viewModel.viewModelScope.launch {
			delay(1_000)
			// Stops here if the scope was cancelled during the one-second wait, so no toast is
			// shown after that.
			ensureActive()

			if (!viewModel.networkStateProvider.isConnected()) {
				viewModel.showToast(
					message = StringValue.Static(R.string.error_no_internet),
					toastType = ToastType.ERROR
				)
			}
		}
	}
}
