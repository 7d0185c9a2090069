/*
 * Binds a switch item into a room-info row layout by showing the switch, syncing its checked state
 * without firing callbacks, then wiring changes to the item. An icon appears only when one is
 * given. The chevron and right-hand text are hidden.
 */
package org.evvoto.chat.flow.adapters

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.RowRoomInfoItemBinding
import org.evvoto.chat.helpers.BaseViewHolder

class SwitchItemHolder(parent: ViewGroup) : BaseViewHolder<SwitchItem, RowRoomInfoItemBinding>(parent, RowRoomInfoItemBinding::inflate) {
    override fun bind(item: SwitchItem) {

        binding.switchClick.isVisible = true


        binding.switchClick.run {
            // Only a differing state is written, so a matching switch never emits a change event
            // during bind.
            if (this.isChecked != item.checked) {
                // swap in a no-op listener so restoring the state does not fire the previous callback
                this.setOnCheckedChangeListener { _, _ -> }
                this.isChecked = item.checked
            }
            // Installed after the state is synced, so only later toggles reach the item, and
            // always the currently bound item.
            this.setOnCheckedChangeListener { _, isChecked -> item.onChange(isChecked) }
        }


        // A null icon hides the image and sets resource NONE, so no icon from an earlier bind
        // lingers.
        binding.image.let { view ->
            item.icon?.let {
                view.visibility = View.VISIBLE
                view.setImageResource(it)
            } ?: kotlin.run {
                view.visibility = View.GONE
                view.setImageResource(NONE)
            }
        }
        // This layout also holds a chevron and right text, which a switch row never shows.
        binding.chevron.isVisible = false

        binding.rightText.run {
            isVisible = false
        }
        binding.titleText.text = item.title.resolve(binding.root.context)


    }

    companion object {
        /**
         * Resource id 0 passed to setImageResource when the item has no icon.
         */
        const val NONE = 0
    }
}
