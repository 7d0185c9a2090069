/*
 * View holder that binds an IconButtonItem to the static new-chat row and shows its icon and
 * resolved title.
 */
package org.evvoto.chat.flow.adapters

import android.view.ViewGroup
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.RowNewChatStaticBinding
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.setOnClick

class IconButtonItemViewHolder(parent: ViewGroup) : BaseViewHolder<IconButtonItem, RowNewChatStaticBinding>(parent, { inflater, parent, b ->
    RowNewChatStaticBinding.inflate(inflater, parent, b)
}) {
    override fun onBindItem(item: IconButtonItem) {
        // The whole row is the click target. It is rewired on every bind so that a recycled row
        // calls the current item's button.
        binding.root.setOnClick {
            item.button.onClick.invoke()
        }
        binding.textLabel.text = item.button.title?.resolve(binding.root.context)
        binding.imageIcon.setImageResource(item.icon)
    }
}
