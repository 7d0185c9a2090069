package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import org.zalretix.commons.zalretix_commons.helpers.lce
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.onError

/**
 * Handler for the unblock button: it takes the current chat from the presenter store and runs
 * unblock(chat) through lce, feeding usersLce.
 */
internal class UnblockHandler(
    private val fragment: ChatFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        // If no chat is loaded, the click does nothing.
        val chat = fragment.chatViewModel.chatPresenter.store.chat.value ?: return

        fragment.chatViewModel.run {
            lce { unblock(chat) }
                .onEachSetToLce(usersLce)
                .onError {
                    // Errors from the flow are handed to unblockErrorFlow; launchIn then collects
                    // the flow in viewModelScope.
                    unblockErrorFlow(en = it)
                }
                .launchIn(viewModelScope)
        }
    }
}
