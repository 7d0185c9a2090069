/*
 * Binds a ChatItem.Text into a title row by resolving its text against the binding's context and
 * turning its alignment into a horizontal gravity.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.view.Gravity
import android.view.ViewGroup
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.RowMessageTitleBinding
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.getBindingContext

class TitleViewHolder(parent: ViewGroup) : BaseViewHolder<ChatItem.Text, RowMessageTitleBinding>(
    parent,
    RowMessageTitleBinding::inflate
) {
    override fun onBindItem(item: ChatItem.Text) {
        val context = binding.getBindingContext()
        binding.titleText.text = item.text.resolve(context)
        // This when is an expression over all three Alignment values, so a new value will not
        // compile until it is mapped here.
        binding.titleText.gravity = when (item.alignment) {
            ChatItem.Text.Alignment.LEFT -> Gravity.LEFT
            ChatItem.Text.Alignment.CENTER -> Gravity.CENTER_HORIZONTAL
            ChatItem.Text.Alignment.RIGHT -> Gravity.RIGHT
        }
    }
}
