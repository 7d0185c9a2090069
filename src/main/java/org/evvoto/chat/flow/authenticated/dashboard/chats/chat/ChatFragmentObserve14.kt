/*
 * Hands the pending upload attachments straight to the upload adapter, passing a null list through
 * unchanged.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import androidx.lifecycle.Observer
import org.evvoto.chat.flow.authenticated.dashboard.chats.SendMessageItem

internal class ChatFragmentObserve14(private val fragment: ChatFragment) : Observer<List<SendMessageItem.Attachment>?> {
    override fun onChanged(items: List<SendMessageItem.Attachment>?) {
        fragment.attachmentsUploadAdapter.submitList(items)
    }
}
