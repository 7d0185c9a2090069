/*
 * Binds a group title row by copying the item's plain string title into the row's title view, with
 * no resolving and no click handling.
 */
package org.evvoto.chat.flow.adapters

import android.view.ViewGroup
import org.evvoto.chat.app.databinding.RowRoomInfoGroupItemBinding
import org.evvoto.chat.helpers.BaseViewHolder

internal class RoomInfoGroupTitleViewHolder(parent: ViewGroup) : BaseViewHolder<RoomInfoItem.GroupTitle, RowRoomInfoGroupItemBinding>(parent, RowRoomInfoGroupItemBinding::inflate) {

    override fun onBindItem(item: RoomInfoItem.GroupTitle) {
        binding.title.text = item.title
    }
}
