/*
 * Runs observeWampEvents in a scope that is cancelled whenever the view lifecycle drops below
 * STARTED and restarted when it reaches STARTED again.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal inline class ChatFragmentOnViewCreated2(private val chatFragment: ChatFragment) {
    suspend fun run() {
        chatFragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            chatFragment.chatViewModel.observeWampEvents(this)
        }
    }
}
