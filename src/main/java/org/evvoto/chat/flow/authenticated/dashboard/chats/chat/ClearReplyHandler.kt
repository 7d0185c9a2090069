/*
 * Click handler that cancels a pending reply by setting the view model's replyMessage to null.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.view.View

internal class ClearReplyHandler(
    private val fragment: ChatFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.chatViewModel.replyMessage.value = null
    }
}
