/*
 * Binds a problem row with a resolved title, a trailing check icon when the entry is checked, and
 * a click on the whole row that forwards to the item's onClick.
 */
package org.evvoto.chat.flow.adapters

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.RowStaticProblemCheckBinding
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.getBindingContext
import org.evvoto.chat.helpers.setClickAction

class ProblemCheckViewHolder(parent: ViewGroup)
    : BaseViewHolder<ProblemCheckItem, RowStaticProblemCheckBinding>(
    parent, RowStaticProblemCheckBinding::inflate
) {

    override fun onBindItem(item: ProblemCheckItem) {
        binding.title.text = item.title.resolve(binding.getBindingContext())

        // When the item is unchecked this gives null, so the let is skipped and any icon left from
        // an earlier bind is cleared.
        val drawable = when {
            item.checked -> R.drawable.ic_checked
            else -> null
        }?.let { ContextCompat.getDrawable(binding.title.context, it) }

        // The drawable goes in the end slot, and the other three slots stay empty.
        binding.title.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)

        binding.root.setClickAction {
            item.onClick()
        }
    }
}
