/*
 * Shows the new-message layout when the flag is true, and collapses it with GONE otherwise.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.view.View
import androidx.lifecycle.Observer

internal class ChatFragmentObserve2(private val fragment: ChatFragment) : Observer<Boolean> {
    override fun onChanged(isVisible: Boolean) {
        fragment.binding.layoutNewMessage.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
