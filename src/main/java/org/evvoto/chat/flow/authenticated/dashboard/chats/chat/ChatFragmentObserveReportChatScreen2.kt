/*
 * Observer that acts only when the update flag is set: it marks the report selection for the given
 * client on the loaded chat items, then refreshes the list and clears the selection.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal inline class ChatFragmentObserveReportChatScreen2(private val chatFragment: ChatFragment) : (UpdateReportSelectionData) -> Unit {
    override fun invoke(data: UpdateReportSelectionData) {
        if (data.update) {
            chatFragment.lifecycleScope.launch {
                // The adapter snapshot is copied into a new ArrayList, so the view model gets a
                // fixed list.
                chatFragment.chatViewModel.addSelectionToChatItems(
                    client = data.client,
                    messages = ArrayList(chatFragment.pagingAdapter.snapshot().items)
                )
                // Runs on the main thread only after addSelectionToChatItems has returned.
                launch(Dispatchers.Main) {
                    chatFragment.pagingAdapter.refresh()
                    chatFragment.chatViewModel.clearSelection()
                }
            }
        }
    }
}
