/*
 * Activate handler that asks the profile interactor to enable the global chat setting and tracks
 * it in activateLce. On success it opens the chat with prevUnlock true, all within the view
 * model's scope.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.onSuccess

class UserItemActivateAction(
    private val model: AbusiveChatUsersViewModel,
    private val userId:Int
) : () -> Unit{
    override fun invoke() {
        model.profileInteractor.updateGlobalChatEnabled(true)
            .onEachSetToLce(model.activateLce)
            .onSuccess{model.navigateToChat(userId, true)}
            .launchIn(model.viewModelScope)
    }
}
