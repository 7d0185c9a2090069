/*
 * Draws a button row from its item: colors from resource ids, dimmed when disabled, then the
 * button value and the resolved title.
 */
package org.evvoto.chat.flow.adapters

import android.view.ViewGroup

import androidx.core.content.ContextCompat

import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.RowStaticFullButtonBinding
import org.evvoto.chat.helpers.BaseViewHolder

class FullButtonViewHolder(parent: ViewGroup) :
    BaseViewHolder<FullButtonItem, RowStaticFullButtonBinding>(
        parent,
        RowStaticFullButtonBinding::inflate
    ) {
    override fun onBindItem(diffable: FullButtonItem) {
        binding.button.apply {
            setBackgroundColor(ContextCompat.getColor(context, diffable.backgroundColor))
            val buttonValue = diffable.button
            // Disabled buttons stay visible but fade to 0.13 alpha, while enabled ones are fully
            // opaque.
            alpha = if (buttonValue.enabled) 1f else 0.13f
            setTextColor(ContextCompat.getColor(context, diffable.textColor))
            setButton(buttonValue)
            // This is set after setButton, so the resolved title is the last text applied.
            text = buttonValue.title?.resolve(binding.root.context)
        }
    }
}
