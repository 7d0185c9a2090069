/*
 * Binds a ToolbarItem to the static toolbar row. Each bind sets the container background from
 * isLight, then fills the buttons, right text, title and subtitle and tints each with the matching
 * applyButtonTint selector.
 */
package org.evvoto.chat.flow.adapters

import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import de.evvoto.app.R

import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.RowStaticToolbarBinding
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.getBindingContext
import org.evvoto.chat.helpers.setTextOrGone

class ToolbarViewHolder(parent: ViewGroup) : BaseViewHolder<ToolbarItem, RowStaticToolbarBinding>(
    parent,
    { layoutInflater, viewGroup, attachToParent ->
        RowStaticToolbarBinding.inflate(layoutInflater, viewGroup, attachToParent)
    }
) {

    override fun onBindItem(item: ToolbarItem) = with(binding) {
        // In the non-light case getDrawable receives a color resource, which yields a plain color
        // drawable for the background.
        container.background = ContextCompat.getDrawable(
            getBindingContext(),
            if (item.isLight) R.drawable.shape_new_chat else R.color.accentSplash
        )

        binding.buttonLeft.setButton(item.left)
        binding.buttonLeft.applyButtonTint(item.isLight)

        binding.buttonRight.setButton(item.right)
        binding.buttonRight.applyButtonTint(item.isLight)

        // Visibility is set apart from the text because a null resolve alone would only clear the
        // text and leave the view shown.
        binding.rightText.isVisible = item.rightText != null
        binding.rightText.text = item.rightText?.resolve(binding.rightText.context)
        binding.rightText.applyButtonTint(item.isLight)

        // A null title just clears the text; the view's visibility is left as it was.
        binding.title.text = item.title?.resolve(binding.title.context)
        binding.title.applyButtonTint(item.isLight)

        binding.subtitle.setTextOrGone(item.subtitle?.resolve(binding.subtitle.context))
        binding.subtitle.applyButtonTint(item.isLight)
    }
}
