/*
 * Binds a GdprButtonItem to one row's button, taking its colours from the item and its enabled
 * state and title from the wrapped button.
 */
package org.evvoto.chat.flow.adapters

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.RowGdprButtonBinding
import org.evvoto.chat.helpers.BaseViewHolder

class GdprButtonViewHolder(
    parent: ViewGroup
) : BaseViewHolder<GdprButtonItem, RowGdprButtonBinding>(parent, RowGdprButtonBinding::inflate) {
    override fun onBindItem(item: GdprButtonItem) {
        val button = item.button

        binding.button.apply {
            // The item's colours are resource ids, so they are resolved against the view's context
            // before use.
            setBackgroundColor(ContextCompat.getColor(context, item.backgroundColor))
            // Disabled buttons are shown almost transparent
            alpha = if (button.enabled) 1.0f else 0.13f
            setTextColor(ContextCompat.getColor(context, item.textColor))
            setButton(button)
            // A null title sets the text to null, so no earlier text stays on a reused row.
            text = button.title?.let { it.resolve(binding.root.context) }
        }
    }
}
