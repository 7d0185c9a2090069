/*
 * Shows a non-null error state from the view model as a message to the user, and clears the error
 * in the view model before showing it.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import androidx.lifecycle.Observer
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.showMessage

internal class ChatFragmentObserve11(private val fragment: ChatFragment) : Observer<MergedLceModel.LCEErrorState?> {
    override fun onChanged(state: MergedLceModel.LCEErrorState?) {
        state?.let {
            fragment.chatViewModel.clearError()
            // A null message becomes an empty string, which is still passed to showMessage.
            val message = it.message?.resolve(fragment.requireContext()) ?: ""
            fragment.showMessage(message)
        }
    }
}
