/*
 * On each non-null event, tells the view model whether the paging adapter holds no messages, so it
 * can toggle the initial encryption title.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import androidx.lifecycle.Observer

internal class ChatFragmentObserve19(private val fragment: ChatFragment) : Observer<Unit?> {
    override fun onChanged(event: Unit?) {
        event?.let {
            // itemCount covers only loaded items, so it is 0 until a first page arrives.
            val initialMessagesEmpty = fragment.pagingAdapter.itemCount == 0
            fragment.chatViewModel.toggleInitialEncryptionTitle(initialMessagesEmpty)
        }
    }
}
