/*
 * Fires the view model's navigation event once per call.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.forward

class ForwardClickedNavigation(
	private val viewModel: ForwardPagedViewModel
) {
	suspend fun run() {
		viewModel.navigationEvent.call()
	}
}
