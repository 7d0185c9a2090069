/*
 * Binds one tag row, tinting the label's background with the tag colour and showing its text.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import android.content.res.ColorStateList
import android.view.ViewGroup
import org.evvoto.chat.app.databinding.RowRoomTagBinding
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.setOnClick

class TagsViewHolder(
    parent: ViewGroup,
    private val onTagClick: (Tag) -> Unit
) : BaseViewHolder<Tag, RowRoomTagBinding>(parent, RowRoomTagBinding::inflate) {

    override fun onBindItem(item: Tag) = with(item) {
        // This is set on every bind, so a recycled holder reports its current tag.
        binding.root.setOnClick { onTagClick(item) }
        // bgColor is read as a colour resource id, not as a colour value.
        val color = itemView.resources.getColor(bgColor)
        with (binding.labelText) {
            backgroundTintList = ColorStateList.valueOf(color)
            setText(item.text)
        }
    }
}
