/*
 * Fills a separator row from a SeparatorItem: the title and optional subtitle are resolved against
 * the context, and the subtitle view is shown only when a subtitle exists.
 */
package org.evvoto.chat.flow.adapters

import android.view.ViewGroup
import androidx.core.view.isVisible
import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.RowChatEditSeparatorBinding
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.context

class SeparatorViewHolder(parent: ViewGroup) : BaseViewHolder<SeparatorItem, RowChatEditSeparatorBinding>(parent, RowChatEditSeparatorBinding::inflate) {
    override fun bind(item: SeparatorItem) {
        binding.run {
            text.text = item.text?.resolve(binding.context)
            desc.isVisible = item.subtitle != null
            desc.text = item.subtitle?.resolve(desc.context)
            // With no item background this falls back to transparent, so no earlier bind's
            // background stays on the row.
            root.setBackgroundResource(item.background ?: R.color.transparent)

        }

    }
}
