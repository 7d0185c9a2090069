/*
 * Binds a clickable room title row. A tap anywhere on the row passes the item's data to that
 * item's own onClick callback. The text is the data's name after a hash prefix, set in a fixed
 * font.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms

import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.app.databinding.RowRoomsTitleBinding
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.getBindingContext
import org.evvoto.chat.helpers.setClickListener

class ClickableTitleViewHolder(parent: ViewGroup) :
    BaseViewHolder<RoomItem.ClickableTitle, RowRoomsTitleBinding>(parent, RowRoomsTitleBinding::inflate) {

  override fun onBindItem(item: RoomItem.ClickableTitle) {
    binding.root.setClickListener {
      item.onClick.invoke(item.data)
    }

    // A null name falls back to an empty suffix, so the row shows just "# " rather than keeping
    // text from a recycled item.
    val title = "# ${item.data.name ?: ""}"
    StringValue.Dynamic(title)
    binding.titleText.text = title
    binding.titleText.typeface = ResourcesCompat.getFont(binding.getBindingContext(), R.font.museo500)
  }
}
