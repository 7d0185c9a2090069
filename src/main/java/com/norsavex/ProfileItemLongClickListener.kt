package com.norsavex

import android.view.View
import org.evvoto.chat.flow.authenticated.dashboard.profile.ProfileItem
import org.evvoto.chat.flow.authenticated.dashboard.profile.ProfileItemViewHolder

/** Forwards long clicks on a profile item to its view holder. */
class ProfileItemLongClickListener<T : Any>(
    val holder: ProfileItemViewHolder<T>,
    val item: ProfileItem.Item<T>
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        holder.onItemLongClick(item)
        // Returning true consumes the long click, so no regular click follows it.
        return true
    }
}
