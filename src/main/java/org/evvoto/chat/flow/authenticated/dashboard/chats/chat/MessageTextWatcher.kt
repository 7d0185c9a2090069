/*
 * Copies each edit of the message input into the chat view model, converting emoji before the text
 * is stored.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.text.Editable
import android.text.TextWatcher

internal class MessageTextWatcher(
    private val fragment: ChatFragment
) : TextWatcher {

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        with(fragment.chatViewModel) {
            val value = text.toString()
            // Clearing the field posts nothing, so this code only ever sends true to
            // messageInputChanges.
            if (value.isNotEmpty()) {
                // postValue is delivered later on the main thread, so messageText, which is set
                // directly below, updates first.
                messageInputChanges.postValue(true)
            }
            messageText.value = emojiConverter.convert(value, true)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(sT: Editable?) {}
}
