/*
 * Binds a GdprLinkItem by resolving its static title against the link text view's context and
 * making that text clickable.
 */
package org.evvoto.chat.flow.adapters

import android.view.ViewGroup
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.GdprItemLinkBinding
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.setTextClickable

class GdprLinkItemViewHolder(parent: ViewGroup) :
    BaseViewHolder<GdprLinkItem, GdprItemLinkBinding>(parent, GdprItemLinkBinding::inflate) {
    override fun onBindItem(item: GdprLinkItem) {
        with(binding.textLink) {
            val text: String = item.title.resolve(context)
            // A tap passes the item's link to onClick, so the callback receives the target rather
            // than the shown title.
            setTextClickable(text) { item.onClick(item.link) }
        }
    }
}
