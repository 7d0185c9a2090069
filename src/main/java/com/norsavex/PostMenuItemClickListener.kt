/*
 * Turns a tap on the post popup into a SAVE_IMAGE action for the bound post and hands it to the
 * view holder.
 */
package com.norsavex

import android.view.MenuItem
import android.widget.PopupMenu
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.PostClickAction
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.PostItem
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.PostViewHolder

class PostMenuItemClickListener(val holder: PostViewHolder, val post: PostItem.Post):
    PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // The tapped item is not inspected; returning true marks the click as handled.
        holder.onAction(PostClickAction.SAVE_IMAGE(post))
        return true
    }
}
