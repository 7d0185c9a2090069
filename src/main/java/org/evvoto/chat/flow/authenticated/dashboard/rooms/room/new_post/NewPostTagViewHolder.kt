/*
 * Binds a NewPostTag as a chip. A click reports the wrapped original value to onClick, not the
 * wrapper. isSelected picks both the text colour and the background tint from the selected or
 * deselected colour pair, and then the label text is set.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.new_post

import android.content.res.ColorStateList
import android.view.ViewGroup
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.RowNewPostTagBinding
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.setOnClick

internal class NewPostTagViewHolder<T>(
        parent : ViewGroup,
        val onClick : (T) -> Unit
) : BaseViewHolder<NewPostTag<T>, RowNewPostTagBinding>(parent, RowNewPostTagBinding::inflate) {
    override fun onBindItem(item: NewPostTag<T>) {
        binding.run {
            root.setOnClick{ onClick(item.original) }
            // For example, when isSelected is true the text uses colorNewPostTagForegroundSelected
            // on a colorNewPostTagBackgroundSelected tint.
            val foregroundColor = root.resources.getColor(if (item.isSelected) R.color.colorNewPostTagForegroundSelected else R.color.colorNewPostTagForegroundDeselected)
            val backgroundTint = ColorStateList.valueOf(root.resources.getColor(if (item.isSelected) R.color.colorNewPostTagBackgroundSelected else R.color.colorNewPostTagBackgroundDeselected))
            tagText.backgroundTintList = backgroundTint
            tagText.setTextColor(foregroundColor)
            tagText.setText(item.textResource)
        }
    }
}
