package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

/**
 * Instance, that passes a message item of the second chat list to the [ChatFragment].
 */
private class ChatFragmentSecondAdapterItemRefresh(private val fragment: ChatFragment) : (MessageItem) -> Unit {
    override fun invoke(item: MessageItem) {
        // Shares refreshLatestItem with the first list's refresh, so both lists update the same
        // item.
        fragment.refreshLatestItem(item)
    }
}
