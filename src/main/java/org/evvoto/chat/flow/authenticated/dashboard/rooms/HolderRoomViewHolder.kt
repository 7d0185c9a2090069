/*
 * Shows a placeholder room row whose layout the base class inflates and whose views are never
 * filled from item data.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms

import android.view.ViewGroup
import org.evvoto.chat.app.databinding.RowRoomsHolderBinding
import org.evvoto.chat.helpers.BaseViewHolder

class HolderRoomViewHolder(parent: ViewGroup) :
  BaseViewHolder<RoomItem.Holder, RowRoomsHolderBinding>(
    parent,
    RowRoomsHolderBinding::inflate
  ) {
  override fun onBindItem(item: RoomItem.Holder) {
    // Placeholder row; nothing to bind
  }
}
