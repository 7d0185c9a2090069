package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

/**
 * Exposes the MessageItem behind an element and whether it may be selected.
 */
internal interface MessageItemAble {
    fun getMessageItem(): MessageItem
    fun isSelectable(): Boolean
}
