/*
 * Applies the report screen state to the chat view: CHAT_FULL turns loading on and shows the app
 * bar and submit button, while CHAT_PART turns loading off and hides both.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import androidx.core.view.isVisible
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.report.ScreenStateType
import timber.log.Timber

internal inline class ChatFragmentObserveReportScreenState1(private val chatFragment: ChatFragment) : (ScreenStateType?) -> Unit {
    override fun invoke(screenStateType: ScreenStateType?) {
        when (screenStateType) {
            // A null state is only logged, and the views keep their previous visibility.
            null -> Timber.i("screenState should not be null")
            ScreenStateType.CHAT_PART -> {
                chatFragment.chatViewModel.setLoading(false)
                chatFragment.binding.appBarContainer.isVisible = false
                chatFragment.binding.buttonSubmit.isVisible = false
            }
            ScreenStateType.CHAT_FULL -> {
                chatFragment.chatViewModel.setLoading(true)
                chatFragment.binding.appBarContainer.isVisible = true
                chatFragment.binding.buttonSubmit.isVisible = true
            }
            // CHAT_INVISIBLE changes nothing, so loading and visibility stay as the last state
            // left them.
            ScreenStateType.CHAT_INVISIBLE -> {
            }
        }
    }
}
