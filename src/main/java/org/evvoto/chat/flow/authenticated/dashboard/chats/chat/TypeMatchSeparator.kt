/*
 * Runs the supplied matcher only when both items are message items and returns null otherwise.
 * DaySeparator's invoke matches the matcher's signature.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

class TypeMatchSeparator(
    private val matcher: suspend (MessageItemAble, MessageItemAble) -> ChatItem?,
) {
    suspend operator fun invoke(chatItem: ChatItem, nextChatItem: ChatItem): ChatItem? {
        val currentItem = chatItem as? MessageItemAble ?: return null
        val nextItem = nextChatItem as? MessageItemAble ?: return null

        return matcher(currentItem, nextItem)
    }
}
