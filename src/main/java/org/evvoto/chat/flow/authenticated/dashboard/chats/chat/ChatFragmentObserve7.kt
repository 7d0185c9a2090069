/*
 * Pushes each emitted string into the new-message input through the setTextSafely helper.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import androidx.lifecycle.Observer
import org.evvoto.chat.helpers.setTextSafely

internal class ChatFragmentObserve7(private val fragment: ChatFragment) : Observer<String> {
    override fun onChanged(value: String) {
        fragment.binding.inputNewMessage.setTextSafely(value)
    }
}
