package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.view.View

class MessageLongClickListener(
    val item: MessageItemAble,
    val itemView: View,
    val selectable: Boolean,
    val onClick: (haveItems: Boolean, update: Boolean) -> Unit,
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        // Anchors to itemView, not the pressed view; copy appears only for non-blank text.
        showPopupMenu(
            anchor = itemView,
            haveTextToCopy = !item.messageItem.text.isNullOrBlank(),
            haveTextToEdit = item.isSelectable,
            haveTextToDelete = false,
            haveTextToReport = selectable,
            callback = LongClickCallback(onClick, item),
            actions = listOf(Action.SAVE)
        )
        // Returning true consumes the long press so no plain click follows.
        return true
    }
}
