/*
 * Binds one SpinnerItem into a dialog row: it marks the row selected, shows a tinted status dot
 * only when the item has a color, puts a tick after the selected title and sends row clicks to
 * onItemClick.
 */
package org.evvoto.chat.flow.unauthenticated.register

import android.view.View
import android.view.ViewGroup
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.RowDialogSpinnerBinding
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.setOnClick

/**
 * Binds one selectable status entry of a spinner dialog list.
 */
class StatusItemViewHolder<T : Any?>(
        parent: ViewGroup,
        val onItemClick: (SpinnerItem<T>) -> Unit
) : BaseViewHolder<SpinnerItem<T>, RowDialogSpinnerBinding>(parent, RowDialogSpinnerBinding::inflate) {

    override fun onBindItem(item: SpinnerItem<T>) {

        // Selection state is written on every bind, so a recycled row never keeps the highlight of
        // the item it showed before.
        binding.dropdownLayout.isSelected = item.selected

        // The color is a resource id resolved through the row's context; with no color the dot is
        // GONE, so it takes no space.
        item.color?.let { color ->
            binding.imageStatus.visibility = View.VISIBLE
            binding.imageStatus.setColorFilter(itemView.context.getColor(color))
        } ?: run {
            binding.imageStatus.visibility = View.GONE
        }

        // A resource id of 0 clears the end drawable, which removes a tick left over from a
        // previously selected item.
        val imageDrawable = if (item.selected) R.drawable.ic_tick_status else 0
        binding.textStatus.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, imageDrawable, 0
        )

        binding.textStatus.text = item.title

        // The listener is replaced on each bind, so the click reports the item the row shows now.
        itemView.setOnClick {
            onItemClick(item)
        }
    }
}
