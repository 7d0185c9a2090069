/*
 * Binds a GdprHeaderItem to its row by resolving the item's dynamic text against the header text
 * view's context and showing the result.
 */
package org.evvoto.chat.flow.adapters

import android.view.ViewGroup
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.RowGdprHeaderBinding
import org.evvoto.chat.helpers.BaseViewHolder

class GdprHeaderHolder(parent: ViewGroup) :
    BaseViewHolder<GdprHeaderItem, RowGdprHeaderBinding>(parent, RowGdprHeaderBinding::inflate) {
    override fun onBindItem(item: GdprHeaderItem) {
        with(binding.headerText) {
            text = item.text.resolve(context)
        }
    }
}
