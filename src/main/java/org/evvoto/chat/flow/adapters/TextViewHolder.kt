/*
 * Shows a TextItem by resolving its dynamic string against the binding's context and putting the
 * result into the row's text view on every bind.
 */
package org.evvoto.chat.flow.adapters

import android.view.ViewGroup
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.RowStaticTextBinding
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.getBindingContext

class TextViewHolder(parent: ViewGroup) :
    BaseViewHolder<TextItem, RowStaticTextBinding>(parent, RowStaticTextBinding::inflate) {

    override fun onBindItem(item: TextItem) {
        with(binding) {
            text.text = item.text.resolve(binding.getBindingContext())
        }
    }
}
