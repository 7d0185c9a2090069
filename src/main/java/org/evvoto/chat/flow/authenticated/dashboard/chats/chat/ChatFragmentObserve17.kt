/*
 * Shows the blocked-user view when the flag is true, and removes it from layout (GONE) otherwise.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.view.View
import androidx.lifecycle.Observer

internal class ChatFragmentObserve17(private val fragment: ChatFragment) : Observer<Boolean> {
    override fun onChanged(isVisible: Boolean) {
        fragment.binding.blockedUser.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
