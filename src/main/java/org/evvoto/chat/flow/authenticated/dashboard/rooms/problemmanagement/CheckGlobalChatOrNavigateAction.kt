/*
 * Turns the global chat setting on through the profile interactor and runs onAllowed only once
 * that update reports success.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.onSuccess

class CheckGlobalChatOrNavigateAction(
    private val viewModel: AbusiveChatDetailViewModel,
    private val onAllowed: Do,
) : Do {

    override fun invoke() {
        // Each emission of the update flow is mirrored into profileLce, and collection runs in
        // viewModelScope, so it is cancelled when the viewModel is cleared.
        viewModel.profileInteractor.updateGlobalChatEnabled(true)
            .onEachSetToLce(viewModel.profileLce)
            .onSuccess { onAllowed() }
            .launchIn(viewModel.viewModelScope)
    }
}
