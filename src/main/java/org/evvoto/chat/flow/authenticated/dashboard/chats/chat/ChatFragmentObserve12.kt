/*
 * Opens the forward screen when the view model emits a message to forward, and ignores null
 * emissions.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import androidx.lifecycle.Observer
import org.evvoto.chat.app.NavGraphBottomsheetDirections
import org.evvoto.chat.core.domain.ForwardParams
import org.evvoto.chat.helpers.navigate
import org.evvoto.chat.helpers.withTransition

internal class ChatFragmentObserve12(private val fragment: ChatFragment) : Observer<ForwardParams.Message?> {
    override fun onChanged(message: ForwardParams.Message?) {
        message?.let {
            // The attachment preview is cleared before navigating away.
            fragment.chatViewModel.attachmentPreview.value = null

            val action = NavGraphBottomsheetDirections.actionChatFragmentToForwardFragment(it)
            // navControllerLazy is a Lazy, so .value creates the controller on first use; the
            // action is sent with a transition added.
            fragment.navControllerLazy.value.navigate(action.withTransition())
        }
    }
}
