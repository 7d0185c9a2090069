package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

/**
 * Instance, that handles actions within the second chat list.
 */
private class ChatFragmentSecondAdapterActionHandler(private val fragment: ChatFragment) : (MessageItem, Action) -> Unit {
    override fun invoke(item: MessageItem, action: Action) {
        // Same forwarding as the first list, so actions behave identically in both lists.
        fragment.chatViewModel.handleMessageAction(item, action)
    }
}
