package com.norsavex

import android.view.View
import org.evvoto.chat.flow.authenticated.dashboard.profile.ProfileItem
import org.evvoto.chat.flow.authenticated.dashboard.profile.ProfileItemViewHolder

/** Forwards long clicks on a profile item to its view holder. */
class ProfileItemLongClickListener(
    val holder: ProfileItemViewHolder<Any>,
    val item: ProfileItem.Item<Any>
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        holder.copyValueToClipboard(item)
        // Returning true consumes the long click, so no regular click follows it.
        return true
    }
}
