/*
 * Items that are not MessageItemAble, or lack a message, count as unflagged.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

internal fun isFlaggedMessage(item: ChatItem): Boolean = (item as? MessageItemAble)?.messageItem?.flagged == true
