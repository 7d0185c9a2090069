/*
 * Shows each non-null copyMessage value, and resets it to null first so a replayed LiveData value
 * is not shown twice.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import androidx.lifecycle.Observer
import org.evvoto.chat.helpers.showMessage

internal class ChatFragmentObserve15(private val fragment: ChatFragment) : Observer<String?> {
    override fun onChanged(message: String?) {
        message?.let {
            fragment.chatViewModel.copyMessage.value = null
            fragment.showMessage(it)
        }
    }
}
