package org.evvoto.chat.flow.authenticated.dashboard.rooms

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import org.evvoto.chat.app.databinding.RowRoomsItemBinding
import org.evvoto.chat.flow.authenticated.dashboard.rooms.RoomItem.StaticItem
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.bindingContext
import org.evvoto.chat.helpers.setOnClickAction

class StaticItemRoomViewHolder(
    parent: ViewGroup,
    inflater: (LayoutInflater, ViewGroup, Boolean) -> RowRoomsItemBinding = RowRoomsItemBinding::inflate
) : BaseViewHolder<StaticItem, RowRoomsItemBinding>(
    parent = parent,
    inflate = inflater
) {

    override fun bind(item: StaticItem) {
        // Clickability is set in both branches so a recycled row does not keep the previous item's
        // state.
        item.onClick?.let { onItemClick ->
            binding.root.isClickable = true
            binding.root.setOnClickAction {
                onItemClick(item)
            }
        } ?: run {
            binding.root.isClickable = false
        }

        binding.titleText.text = item.title
        binding.icon.setImageResource(item.icon)

        // Static rows never show the lock icon, so it is hidden on every bind.
        binding.imageLocked.visibility = View.GONE

        item.unread.let { unread ->
            binding.textUnread.visibility = if (unread != null) View.VISIBLE
            else View.GONE
            // Runs for a null unread as well, which clears the text while the view is hidden.
            binding.textUnread.text = unread
        }

        item.label.let { label ->
            if (label != null) {
                binding.textLabel.visibility = View.VISIBLE
                binding.textLabel.text = label
            } else {
                binding.textLabel.visibility = View.GONE
            }
        }

        item.labelIcon?.let { labelIcon ->
            binding.textLabel.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                AppCompatResources.getDrawable(binding.bindingContext, labelIcon),
                null
            )
            // This padding is in pixels, not dp.
            binding.textLabel.compoundDrawablePadding = 20
        }
    }
}
