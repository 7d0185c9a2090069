/*
 * Binds a footer's title text and posts extra view work once, when the holder is created.
 */
package org.evvoto.chat.flow.adapters

import android.view.ViewGroup

import com.norsavex.ViewActionRunnable

import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.RowRoomInfoFooterBinding
import org.evvoto.chat.helpers.BaseViewHolder

class FooterViewHolder(parent: ViewGroup) : BaseViewHolder<FooterItem, RowRoomInfoFooterBinding>(parent, RowRoomInfoFooterBinding::inflate) {

    init {
        // This is posted in init rather than onBindItem, so it runs once per holder and not once
        // per bind.
        itemView.post(ViewActionRunnable(itemView, 2))
    }

    override fun onBindItem(diffable: FooterItem) {
        binding.text.text = diffable.title.resolve(binding.root.context)
    }
}
