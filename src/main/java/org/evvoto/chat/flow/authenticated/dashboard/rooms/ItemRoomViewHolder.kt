/*
 * Binds one room entry: title, fixed hashtag icon, lock marker and unread badge. Taps go to the
 * callback given at construction, not to one stored on the item.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms

import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.RowRoomsItemBinding
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.setClickListener

class ItemRoomViewHolder(parent: ViewGroup, val onItemClick: (RoomItem.Item) -> Unit) :
  BaseViewHolder<RoomItem.Item, RowRoomsItemBinding>(parent, RowRoomsItemBinding::inflate) {

  override fun onBindItem(item: RoomItem.Item) {
    binding.root.setClickListener { onItemClick(item) }
    binding.titleText.text = item.title
    binding.icon.setImageResource(R.drawable.ic_icon_hashtag_24px)
    // Visibility is set on every bind, so a recycled row that was locked loses the marker for an
    // unlocked item.
    binding.imageLocked.isVisible = item.isLocked
    // The badge hides only when unread is null.
    binding.textUnread.isGone = item.unread == null
    binding.textUnread.text = item.unread
  }
}
