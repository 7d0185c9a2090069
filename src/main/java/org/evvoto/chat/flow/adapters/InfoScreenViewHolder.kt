/*
 * Binds an InfoScreenItem into an info screen row, resolving its title and message against the
 * binding's context.
 */
package org.evvoto.chat.flow.adapters

import android.view.ViewGroup
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.RowInfoScreenBinding
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.getBindingContext

class InfoScreenViewHolder(
    parent: ViewGroup
) : BaseViewHolder<InfoScreenItem, RowInfoScreenBinding>(parent, RowInfoScreenBinding::inflate) {

    override fun onBindItem(item: InfoScreenItem) = with(binding) {

        textTitle.text = item.title.resolve(getBindingContext())
        // A null image passes resource id 0, which leaves the icon with no drawable.
        imageIcon.setImageResource(item.image ?: 0)
        textSubtitle.text = item.message?.resolve(getBindingContext())
    }
}
