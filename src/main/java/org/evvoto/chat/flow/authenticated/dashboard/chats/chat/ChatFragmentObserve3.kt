/*
 * Shows the header text as a list of zero or one items; null gives an empty list, which clears the
 * header.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import androidx.lifecycle.Observer
import kotlin.collections.listOfNotNull

internal class ChatFragmentObserve3(private val fragment: ChatFragment) : Observer<ChatItem.Text?> {
    override fun onChanged(text: ChatItem.Text?) {
        fragment.headerAdapter.submitList(listOfNotNull(text))
    }
}
