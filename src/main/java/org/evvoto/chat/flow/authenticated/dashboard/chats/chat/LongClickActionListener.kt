/*
 * Maps a popup item index to its Action and, when it is in range, reports it with the current
 * message item.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

private class LongClickActionListener(
    private val callback: (MessageItem, Action) -> Unit,
    private val able: MessageItemAble
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        Action.values().getOrNull(index)?.let { callback(able.messageItem, it) }
    }
}
