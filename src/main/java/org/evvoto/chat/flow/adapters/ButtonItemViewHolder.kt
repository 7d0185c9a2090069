/*
 * Binds a ButtonItem into a chat edit button row. The background and text color come from the
 * item's color resources, and the title is resolved against the view context. A tap runs the
 * button's own onClick. When variableHeight is set, the row's height is switched to wrap content.
 */
package org.evvoto.chat.flow.adapters

import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.RowChatEditButtonBinding
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.onClick

class ButtonItemViewHolder(parent: ViewGroup) : BaseViewHolder<ButtonItem, RowChatEditButtonBinding>(
    parent,
    { layoutInflater, viewGroup, b ->
        RowChatEditButtonBinding.inflate(layoutInflater, viewGroup, b)
    }
) {
    override fun onBindItem(item: ButtonItem) {
        val itemView = binding.root

        // backgroundColor is a color resource, and it is loaded here as the row's background
        // drawable.
        itemView.background = ResourcesCompat.getDrawable(itemView.resources, item.backgroundColor, null)
        itemView.onClick {
            item.button.onClick()
        }

        // A null title leaves the text empty.
        val title = item.button.title?.resolve(itemView.context)
        binding.buttonText.text = title
        binding.buttonText.setTextColor(itemView.context.getColor(item.textColor))
        if (item.variableHeight) {
            val layoutParams = itemView.layoutParams
            (layoutParams as ViewGroup.LayoutParams).height = ViewGroup.LayoutParams.WRAP_CONTENT
            // The params are assigned back so that the view takes the new height.
            itemView.layoutParams = layoutParams
        }
    }
}
