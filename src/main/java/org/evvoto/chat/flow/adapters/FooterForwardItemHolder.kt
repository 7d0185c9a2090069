/*
 * Shows a forward footer: the user names resolved into one line of text, and a button whose label,
 * enabled state and click action come from the item.
 */
package org.evvoto.chat.flow.adapters

import android.view.ViewGroup

import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.RowFooterForwardBinding
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.bindingContext
import org.evvoto.chat.helpers.setOnClick

class FooterForwardItemHolder(parent: ViewGroup) :
    BaseViewHolder<FooterForwardItem, RowFooterForwardBinding>(
        parent,
        RowFooterForwardBinding::inflate
    ) {
    override fun onBindItem(diffable: FooterForwardItem) {
        // joinToString uses its default comma-and-space separator, so two names read as "A, B".
        binding.textUsers.text = diffable.users.joinToString { it.resolve(binding.bindingContext) }
        binding.btnForward.apply {
            text = diffable.button.title?.resolve(context)
            isEnabled = diffable.button.enabled
            setOnClick { diffable.button.onClick.invoke() }
        }
    }
}
