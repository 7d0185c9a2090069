/*
 * Pipes paging snapshots from the view model's chat flow into the fragment's paging adapter.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import kotlinx.coroutines.flow.collectLatest

internal class ChatFragmentObserve1(private val fragment: ChatFragment) {
    suspend operator fun invoke() {
        // collectLatest cancels a submitData still in progress as soon as a newer snapshot
        // arrives.
        fragment.chatViewModel.chatFlow.collectLatest { fragment.pagingAdapter.submitData(it) }
    }
}
