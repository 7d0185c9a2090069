/*
 * Observer that shows the submit button when the emitted flag is true and hides it (GONE) when
 * false.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import androidx.core.view.isVisible

internal inline class ChatFragmentObserveReportChatScreen1(private val chatFragment: ChatFragment) : (Boolean) -> Unit {
    override fun invoke(isSubmitVisible: Boolean) {
        chatFragment.binding.buttonSubmit.isVisible = isSubmitVisible
    }
}
