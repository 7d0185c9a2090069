/*
 * Shows the encryption info as a single-item list in its adapter, or submits null when no info is
 * present.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import androidx.lifecycle.Observer
import kotlin.collections.listOfNotNull

internal class ChatFragmentObserve5(private val fragment: ChatFragment) : Observer<ChatItem.EncryptionInfo?> {
    override fun onChanged(info: ChatItem.EncryptionInfo?) {
        // listOfNotNull yields either [info] or an empty list, and that result picks the branch
        // below.
        val list = listOfNotNull(info)
        if (list.isNotEmpty()) {
            fragment.encryptionStatusAdapter.submitList(list)
        } else {
            // No info: submit null to remove the item.
            fragment.encryptionStatusAdapter.submitList(null)
        }
    }
}
