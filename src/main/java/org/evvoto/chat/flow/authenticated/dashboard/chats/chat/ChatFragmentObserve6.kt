/*
 * Swaps the send and photo buttons. When sending is enabled the send button is shown and enabled,
 * and otherwise the photo button takes its place, so exactly one of them is visible and enabled.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.view.View
import androidx.lifecycle.Observer

internal class ChatFragmentObserve6(private val fragment: ChatFragment) : Observer<Boolean> {
    override fun onChanged(enabled: Boolean) {
        fragment.binding.run {
            btnSend.isEnabled = enabled
            btnSend.visibility = if (enabled) View.VISIBLE else View.GONE
            btnPhoto.visibility = if (!enabled) View.VISIBLE else View.GONE
            btnPhoto.isEnabled = !enabled
        }
    }
}
