/*
 * On any click, passes the stored item to the listener, cast to PostMenuItem in mode 0 and to
 * ImageMenuItems otherwise. The clicked MenuItem is ignored, and returning true marks the click as
 * handled.
 */
package com.norsavex

import android.view.MenuItem
import org.evvoto.chat.flow.adapters.ImageMenuItems
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.PostMenuItem

class MenuItemClickListener(
    val mode: Int,
    val item: Any,
    val listener: (Any) -> Unit,
) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (mode) {
            0 -> listener(this.item as PostMenuItem)
            else -> listener(this.item as ImageMenuItems)
        }
        return true
    }
}
