/*
 * Routes a long click to the attachment item's onLongClick with its data, casting the item to
 * Document for kind 0 and Image otherwise; a mismatched kind throws ClassCastException.
 */
package com.norsavex

import android.view.View
import org.evvoto.chat.flow.authenticated.dashboard.chats.AttachmentItem

class AttachmentLongClickListener(val instance: AttachmentItem, val kind: Int) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        when (kind) {
            0 -> {
                val item = instance as AttachmentItem.Document
                item.onLongClick.invoke(view, item.data)
            }

            else -> {
                val item = instance as AttachmentItem.Image
                item.onLongClick.invoke(view, item.data)
            }
        }

        return true
    }
}
