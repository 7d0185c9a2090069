/*
 * Turns a long press on a message row into a popup menu of message actions. The picked menu index
 * is mapped to an Action by ordinal and passed, with the row's message, to onAction.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.view.View

class MessageLongClickListener(
    val able: MessageItemAble,
    val view: View,
    val selectable: Boolean,
    val onAction: (MessageItem, Action) -> Unit,
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        // Anchors to the row view, not the pressed view; copy appears only for non-blank text.
        showPopupMenu(
            view = this.view,
            hasText = !able.messageItem.messageRaw.isNullOrBlank(),
            selectable = selectable || able.isSelectable,
            hasAttachment = false,
            isOwn = able is ChatItem.MessageMine,
            onItemSelected = { Action.values().getOrNull(it)?.let { action -> onAction(able.messageItem, action) } },
            excludedActions = listOf(Action.SAVE)
        )
        // Returning true marks the long press as consumed.
        return true
    }
}
