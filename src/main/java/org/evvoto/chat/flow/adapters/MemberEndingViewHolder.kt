/*
 * Binds a member ending item to its row by drawing the icon, title and message of the item's
 * MemberEndingUi state.
 */
package org.evvoto.chat.flow.adapters

import android.view.ViewGroup
import org.evvoto.chat.app.databinding.RowStaticMemberEndingBinding
import org.evvoto.chat.helpers.BaseViewHolder

class MemberEndingViewHolder(
    parent: ViewGroup
) : BaseViewHolder<MemberEndingItem, RowStaticMemberEndingBinding>(
    parent = parent,
    inflate = RowStaticMemberEndingBinding::inflate
) {

    override fun onBindItem(item: MemberEndingItem) {
        val ui = item.type

        binding.stateImage.setImageResource(ui.icon)
        binding.stateText.text = binding.stateText.resources.getText(ui.title)

        // The when covers every sealed message class, so a new message kind must be handled here;
        // Upgrade text is shown as given, the other two are looked up by resource id.
        binding.stateMessage.text = when (val message = ui.message) {
            is MemberEndingMessage.Register -> binding.stateMessage.resources.getText(message.message)
            is MemberEndingMessage.Upgrade -> message.text
            is MemberEndingMessage.Success -> binding.stateMessage.resources.getText(message.message)
        }
    }
}
