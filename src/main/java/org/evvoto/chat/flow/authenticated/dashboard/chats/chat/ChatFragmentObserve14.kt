package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import androidx.lifecycle.Observer

internal class ChatFragmentObserve14(private val fragment: ChatFragment) : Observer<List<Any>?> {
    override fun onChanged(items: List<Any>?) {
        // Null is passed straight through to the adapter, unchanged.
        fragment.attachmentsUploadAdapter.submitList(items)
    }
}
