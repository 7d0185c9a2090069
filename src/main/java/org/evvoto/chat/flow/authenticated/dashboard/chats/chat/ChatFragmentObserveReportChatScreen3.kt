/*
 * Observer for an error message resource id: any non-null id triggers a view model refresh and
 * shows the resolved string as an error toast unless it is blank.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import org.evvoto.chat.helpers.ToastType
import org.evvoto.chat.helpers.showToast

internal inline class ChatFragmentObserveReportChatScreen3(private val chatFragment: ChatFragment) : (Int?) -> Unit {
    override fun invoke(messageResId: Int?) {
        messageResId?.let { resId ->
            chatFragment.chatViewModel.refresh()
            // A detached fragment has a null context, so no toast is shown.
            chatFragment.context?.getString(resId)?.ifBlank { null }?.let {
                chatFragment.showToast(it, ToastType.ERROR)
            }
        }
    }
}
