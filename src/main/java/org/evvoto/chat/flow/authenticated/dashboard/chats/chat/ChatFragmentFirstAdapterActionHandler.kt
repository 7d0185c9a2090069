package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

/**
 * Instance, that handles actions within the first chat list.
 */
private class ChatFragmentFirstAdapterActionHandler(private val fragment: ChatFragment) : (MessageItem, Action) -> Unit {
    override fun invoke(item: MessageItem, action: Action) {
        // Only forwards to the view model, keeping the item-then-action argument order.
        fragment.chatViewModel.handleMessageAction(item, action)
    }
}
