/*
 * Click handler that calls reload() on the view model only when selectedMessages is neither null
 * nor empty.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.view.View

internal class PagingReloadHandler(
    private val fragment: ChatFragment
) : (View) -> Unit {

    override fun invoke(v: View) {
        with(fragment.chatViewModel) {
            if (!selectedMessages.isNullOrEmpty()) {
                reload()
            }
        }
    }
}
