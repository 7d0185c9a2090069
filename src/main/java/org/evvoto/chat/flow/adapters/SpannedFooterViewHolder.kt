/*
 * Shows a footer whose title text has span parameters applied, and sends taps on it to a single
 * callback given when the holder is built.
 */
package org.evvoto.chat.flow.adapters

import android.view.ViewGroup
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.SpannedFooterBinding
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.SpanHelper
import org.evvoto.chat.helpers.context
import org.evvoto.chat.helpers.highlight
import org.evvoto.chat.helpers.setOnViewClick

class SpannedFooterViewHolder(parent: ViewGroup, val onClick: () -> Unit) : BaseViewHolder<SpannedFooterItem, SpannedFooterBinding>(parent, SpannedFooterBinding::inflate) {


    init {
        // Runs in init, so highlight is queued once per holder rather than on each bind, and post
        // defers it to a later turn of the view's message queue.
        itemView.post { itemView.highlight() }
    }

    override fun bind(item: SpannedFooterItem) {
        // The title is first resolved to a string, then SpanHelper applies the item's span
        // parameters to it.
        binding.text.text = SpanHelper.applySpanParams(item.title.resolve(binding.context), item.spanPrams)

        // Every item this holder binds reports to the same constructor callback, since the item
        // itself carries no handler.
        binding.text.setOnViewClick {
            onClick()
        }
    }
}
