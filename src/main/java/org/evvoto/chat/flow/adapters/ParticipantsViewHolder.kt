/*
 * Shows a participants row. The text is resolved against the binding's context, and the edit
 * button is visible only when the item is editable.
 */
package org.evvoto.chat.flow.adapters

import android.view.ViewGroup
import androidx.core.view.isVisible
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.RowStaticParticipantsBinding
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.getBindingContext
import org.evvoto.chat.helpers.setClickAction

class ParticipantsViewHolder(parent: ViewGroup)
    : BaseViewHolder<ParticipantsItem, RowStaticParticipantsBinding>(
    parent, RowStaticParticipantsBinding::inflate
) {

    override fun onBindItem(item: ParticipantsItem) {
        binding.textviewParticipants.text = item.text.resolve(binding.getBindingContext())

        binding.editPartipicantsButton.isVisible = item.editable

        // A click always calls the item's callback. When onEditClicked is null, as with the static
        // constructor, the click does nothing.
        binding.editPartipicantsButton.setClickAction {
            item.onEditClicked?.invoke()
        }
    }
}
