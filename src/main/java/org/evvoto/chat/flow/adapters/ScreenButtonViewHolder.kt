/*
 * Binds a screen button row from the item's ButtonValue, setting its title, optional icon, enabled
 * state and click action.
 */
package org.evvoto.chat.flow.adapters

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.RowStaticScreenButtonBinding
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.getBindingContext
import org.evvoto.chat.helpers.setClickListener

internal class ScreenButtonViewHolder(parent: ViewGroup) : BaseViewHolder<ScreenButtonItem, RowStaticScreenButtonBinding>(parent, RowStaticScreenButtonBinding::inflate) {

    override fun onBindItem(item: ScreenButtonItem) {
        val button = item.button
        // A null title sets the button text to null.
        binding.buttonNext.text = button.title?.resolve(binding.getBindingContext())
        // icon is a drawable resource id loaded with the binding's context, and a null icon sets
        // no drawable.
        binding.buttonNext.icon = button.icon?.let { icon -> ContextCompat.getDrawable(binding.getBindingContext(), icon) }
        binding.buttonNext.isEnabled = button.enabled
        // The listener calls the button of the item bound here, so each bind wires up that item's
        // own action.
        binding.buttonNext.setClickListener {
            item.button.onClick()
        }
    }
}
