/*
 * Shows a TitleItem's title in an inflated title row, resolving it with the parent's context.
 */
package org.evvoto.chat.flow.adapters

import android.view.ViewGroup

import de.evvoto.app.R

import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.RowNewChatTitleBinding
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.Diffable

class TitleViewHolder(parent: ViewGroup) : BaseViewHolder<TitleItem, RowNewChatTitleBinding>(
    parent,
    { layoutInflater, viewGroup, attachToParent ->
        val rootView = layoutInflater.inflate(R.layout.row_new_chat_title, viewGroup, false)
        /**
         * The view is always inflated detached, then added by hand only when attachment is asked
         * for, before binding.
         */
        if (attachToParent) {
            viewGroup.addView(rootView)
        }
        RowNewChatTitleBinding.bind(rootView)
    }
) {

    val parentGroup: ViewGroup = parent

    override fun onBindItem(item: TitleItem) {
        binding.titleText.text = item.title.resolve(parentGroup.context)
    }
}
