/*
 * Binds a terms row. An optional icon resource is shown when present, and the image is hidden
 * otherwise. The title is resolved against the root view's context.
 */
package org.evvoto.chat.flow.adapters

import android.view.View
import android.view.ViewGroup
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.RowLoginTermsBinding
import org.evvoto.chat.helpers.BaseViewHolder

class ItemTermsViewHolder(parent: ViewGroup) : BaseViewHolder<TermsItem, RowLoginTermsBinding>(
    parent,
    RowLoginTermsBinding::inflate
) {

    override fun onBindItem(item: TermsItem) {

        item.icon?.let {
            binding.imageTerms.visibility = View.VISIBLE
            binding.imageTerms.setImageResource(it)
        } ?: kotlin.run {
            binding.imageTerms.visibility = View.GONE
        }

        binding.textTerms.text = item.title
            .resolve(context = binding.root.context)

    }

}
