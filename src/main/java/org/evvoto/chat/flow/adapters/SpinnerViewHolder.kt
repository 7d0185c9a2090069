/*
 * Binds a spinner row by setting its resolved text and routing taps to the bound item's own
 * callback.
 */
package org.evvoto.chat.flow.adapters

import android.view.ViewGroup
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.RowSpinnerBinding
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.context
import org.evvoto.chat.helpers.setOnViewClick

class SpinnerViewHolder(parent: ViewGroup) : BaseViewHolder<SpinnerItem, RowSpinnerBinding>(parent, RowSpinnerBinding::inflate) {
    override fun bind(item: SpinnerItem) {
        binding.spinner.run {
            setText(item.text.resolve(binding.context))
            // Re-registered on every bind, so a reused holder always calls the callback of the
            // item it currently shows.
            setOnViewClick { item.onClick() }
        }
    }
}
