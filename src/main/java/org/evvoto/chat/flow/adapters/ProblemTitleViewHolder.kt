/*
 * Binds a problem title row: on each bind, the item's title is resolved against the binding's
 * context and written into the row's text view.
 */
package org.evvoto.chat.flow.adapters

import android.view.ViewGroup
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.RowStaticProblemTitleBinding
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.getBindingContext

internal class ProblemTitleViewHolder(parent: ViewGroup) : BaseViewHolder<ProblemTitleItem, RowStaticProblemTitleBinding>(parent, RowStaticProblemTitleBinding::inflate) {

    override fun onBindItem(item: ProblemTitleItem) {
        binding.text.text = item.title.resolve(binding.getBindingContext())
    }
}
