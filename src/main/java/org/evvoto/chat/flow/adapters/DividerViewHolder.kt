/*
 * Binds a Spacer row and sets its height and divider color from the item on every bind.
 */
package org.evvoto.chat.flow.adapters

import android.view.ViewGroup

import org.zalretix.commons.zalretix_commons.helpers.dpToPx
import org.evvoto.chat.app.databinding.RowChatEditDividerBinding
import org.evvoto.chat.helpers.BaseViewHolder

class DividerViewHolder(parent: ViewGroup) : BaseViewHolder<Spacer, RowChatEditDividerBinding>(parent, RowChatEditDividerBinding::inflate) {
    override fun onBindItem(diffable: Spacer) {
        binding.root.layoutParams.run {
            height = diffable.height.dpToPx()
            // Assigning layoutParams back makes the view request a new layout with the changed
            // height.
            binding.root.layoutParams = this
        }
        val color = binding.root.context.getColor(diffable.color)
        binding.dividerLayout.setBackgroundColor(color)
    }
}
