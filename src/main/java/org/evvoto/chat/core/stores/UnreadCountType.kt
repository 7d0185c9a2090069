package org.evvoto.chat.core.stores

/**
 * Enum to define the different types of unread counts
 */
enum class UnreadCountType {
    /** Total unread count for both chats and posts */
    CHATS_POSTS,
    /** Total unread count for abusive chats only */
    ABUSIVE_CHATS,
    /** Total unread count for abusive posts only */
    ABUSIVE_POSTS
}
