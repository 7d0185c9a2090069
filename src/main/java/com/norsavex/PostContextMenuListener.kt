/*
 * Shows a right-aligned popup with one Save entry when a post row's context menu is requested, and
 * sends taps on it to a PostMenuItemClickListener bound to this holder and post.
 */
package com.norsavex

import android.view.ContextMenu
import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.RowRoomBinding
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.Action
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.PostItem
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.PostViewHolder
import org.evvoto.chat.helpers.forceShowIcons

class PostContextMenuListener(val binding: RowRoomBinding, val post: PostItem.Post, val holder: PostViewHolder):
    View.OnCreateContextMenuListener {

    override fun onCreateContextMenu(menu: ContextMenu?, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        // The popup uses the row image's context and is anchored to the pressed view; nothing is
        // added to the ContextMenu passed in.
        PopupMenu(binding.iconImage.context, v, Gravity.RIGHT).apply {
            // The item id is the ordinal of Action.SAVE, in group 0 at order 0.
            this.menu.add(0, Action.SAVE.ordinal, 0, R.string.save_button)
                    .setIcon(R.drawable.ic_download)

            forceShowIcons()
            // A new listener is created for each menu, so it always acts on the post this row was
            // bound with.
            setOnMenuItemClickListener(PostMenuItemClickListener(holder, post))
            show()
        }
    }
}
