/*
 * View holder for section title rows in the rooms list; the base class inflates
 * RowRoomsTitleBinding into the parent, and bind writes the title text.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms

import android.view.ViewGroup
import org.evvoto.chat.app.databinding.RowRoomsTitleBinding
import org.evvoto.chat.flow.authenticated.dashboard.rooms.RoomItem.Title
import org.evvoto.chat.helpers.BaseViewHolder

class TitleRoomViewHolder(
    parent: ViewGroup
) : BaseViewHolder<Title, RowRoomsTitleBinding>(
    parent = parent,
    inflate = RowRoomsTitleBinding::inflate
) {

    override fun bind(item: Title) {
        binding.titleText.text = item.title
    }
}
