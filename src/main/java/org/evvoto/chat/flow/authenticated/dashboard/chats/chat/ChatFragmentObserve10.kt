/*
 * Shows the header's last-seen label with the given text, and hides it when the text is empty.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.view.View
import androidx.lifecycle.Observer

internal class ChatFragmentObserve10(private val fragment: ChatFragment) : Observer<String> {
    override fun onChanged(text: String) {
        // GONE, not INVISIBLE, so an empty label also takes no layout space.
        fragment.binding.labelHeaderLastSeen.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
        fragment.binding.labelHeaderLastSeen.text = text
    }
}
