/*
 * Clears the author on other people's messages whose uuid is in the list, so those marked messages
 * in a run lose the sender name. All other items pass through unchanged.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

internal class SenderNameHider(
    private val messagesToResetState: List<String>
) {
    suspend operator fun invoke(chatItem: ChatItem): ChatItem {
        // essentially resetting - copy creates a new item
        if (chatItem is ChatItem.MessageOther && messagesToResetState.contains(chatItem.item.uuid)) {
            return ChatItem.MessageOther(
                chatItem.item.copy(author = null),
                chatItem.chatWithDeletedUser
            )
        } else {
            return chatItem
        }
    }
}
