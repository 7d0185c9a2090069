/*
 * Sealed unread-count result: chat and post totals together, or a single abusive chats or abusive
 * posts count.
 */
package org.evvoto.chat.core.stores

sealed class UnreadCountData {
    data class General(val chatsCount: Int, val postsCount: Int) : UnreadCountData()
    data class AbusiveChats(val count: Int) : UnreadCountData()
    data class AbusivePosts(val count: Int) : UnreadCountData()
}
