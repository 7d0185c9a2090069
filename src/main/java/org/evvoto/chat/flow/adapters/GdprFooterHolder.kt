/*
 * Binds a GdprFooterItem to its row by resolving the item's dynamic text against the footer text
 * view's context and showing the result.
 */
package org.evvoto.chat.flow.adapters

import android.view.ViewGroup
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.RowGdprFooterBinding
import org.evvoto.chat.helpers.BaseViewHolder

class GdprFooterHolder(parent: ViewGroup) :
    BaseViewHolder<GdprFooterItem, RowGdprFooterBinding>(parent, RowGdprFooterBinding::inflate) {
    override fun onBindItem(item: GdprFooterItem) {
        with(binding.footerText) {
            text = item.text.resolve(context)
        }
    }
}
