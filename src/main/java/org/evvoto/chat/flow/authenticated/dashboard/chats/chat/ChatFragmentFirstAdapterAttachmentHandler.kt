package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

/**
 * Instance, that handles attachment actions within the chat's first chat list.
 */
private class ChatFragmentFirstAdapterAttachmentHandler(private val fragment: ChatFragment) : (Action, MessageItem, MessageAttachment) -> Unit {
    override fun invoke(action: Action, item: MessageItem, attachment: MessageAttachment) {
        // The action comes first here, unlike the message action handler, matching
        // handleAttachmentAction.
        fragment.chatViewModel.handleAttachmentAction(action, item, attachment)
    }
}
