/*
 * Handler for the send button that starts onSendClicked only while nextEnabled is true; a null
 * value counts as false.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class SendClickHandler(
    private val fragment: ChatFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        with(fragment.chatViewModel) {
            if (nextEnabled.value == true) {
                // The coroutine runs in viewModelScope, so it is tied to the view model rather
                // than to the fragment's view.
                viewModelScope.launch {
                    onSendClicked()
                }
            }
        }
    }
}
