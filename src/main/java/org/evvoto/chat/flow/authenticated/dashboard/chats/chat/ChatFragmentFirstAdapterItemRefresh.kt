package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

/**
 * Instance, that passes a message item of the first chat list to the [ChatFragment].
 */
private class ChatFragmentFirstAdapterItemRefresh(private val fragment: ChatFragment) : (MessageItem) -> Unit {
    override fun invoke(item: MessageItem) {
        // Both chat lists use refreshLatestItem, so the fragment receives items from either list.
        fragment.refreshLatestItem(item)
    }
}
