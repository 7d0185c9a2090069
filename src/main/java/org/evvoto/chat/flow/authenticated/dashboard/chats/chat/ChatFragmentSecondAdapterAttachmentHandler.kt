package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

/**
 * Instance, that handles attachment actions within the chat's second chat list.
 */
private class ChatFragmentSecondAdapterAttachmentHandler(private val fragment: ChatFragment) : (Action, MessageItem, MessageAttachment) -> Unit {
    override fun invoke(action: Action, item: MessageItem, attachment: MessageAttachment) {
        // Action first, then item and attachment, as in the first list's attachment handler.
        fragment.chatViewModel.handleAttachmentAction(action, item, attachment)
    }
}
