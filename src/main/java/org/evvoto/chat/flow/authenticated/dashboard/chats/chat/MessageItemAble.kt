/*
 * Gives access to a message row and its deleted-user chat flag.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

interface MessageItemAble {
    val messageItem: MessageItem
    val chatWithDeletedUser: Boolean
    /**
     * isSelectable defaults to chatWithDeletedUser unless an implementation overrides it.
     */
    val isSelectable: Boolean get() = chatWithDeletedUser
}
