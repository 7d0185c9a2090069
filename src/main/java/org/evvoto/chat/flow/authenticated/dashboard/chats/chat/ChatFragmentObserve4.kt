/*
 * Shows the footer text as a list of zero or one items; null gives an empty list, which clears the
 * footer.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import androidx.lifecycle.Observer
import kotlin.collections.listOfNotNull

internal class ChatFragmentObserve4(private val fragment: ChatFragment) : Observer<ChatItem.Text?> {
    override fun onChanged(text: ChatItem.Text?) {
        fragment.footerAdapter.submitList(listOfNotNull(text))
    }
}
