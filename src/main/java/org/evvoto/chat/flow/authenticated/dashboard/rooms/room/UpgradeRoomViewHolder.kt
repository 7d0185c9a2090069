/*
 * Binds the upgrade teaser row, giving each of its three buttons a listener that carries the
 * teaser item.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norsavex.UpgradeClickListener
import org.evvoto.chat.app.databinding.RowPostUpgradeBinding
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.Diffable

class UpgradeRoomViewHolder(group: ViewGroup, function: (LayoutInflater, ViewGroup, Boolean) -> RowPostUpgradeBinding = RowPostUpgradeBinding::inflate)
    : BaseViewHolder<PostItem.Upgrade, RowPostUpgradeBinding>(group, function) {

    override fun onBindItem(item: PostItem.Upgrade) {
        val postItem = item
        with(binding) {
            // Indices 0, 1 and 2 follow cancel, upgrade and more, and the listeners are replaced
            // on each bind, so a recycled row acts on its current item.
            buttonCancel.setOnClickListener(UpgradeClickListener(postItem, 0))
            buttonUpgrade.setOnClickListener(UpgradeClickListener(postItem, 1))
            buttonMore.setOnClickListener(UpgradeClickListener(postItem, 2))
        }
    }
}
