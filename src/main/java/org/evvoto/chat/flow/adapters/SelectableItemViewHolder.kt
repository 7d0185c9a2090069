/*
 * Binds a SelectableItem onto a simple static row: background, left and right icons, title, right
 * text, count and click handling. The title goes into one of two text views depending on showMore.
 * Optional fields either toggle visibility or reset their views.
 */
package org.evvoto.chat.flow.adapters

import android.view.View
import android.view.ViewGroup
import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.RowStaticItemSimpleBinding
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.bindingContext
import org.evvoto.chat.helpers.setOnClick

class SelectableItemViewHolder(parent: ViewGroup)
    : BaseViewHolder<SelectableItem, RowStaticItemSimpleBinding>(parent,
                                                                 RowStaticItemSimpleBinding::inflate) {

    override fun onBindItem(item: SelectableItem) {
        // A null background falls back to the transparent colour resource.
        binding.contentLayout.setBackgroundColor(binding.bindingContext.resources.getColor(
                item.backgroundColor ?: R.color.transparent))
        binding.imageLeft.apply {
            visibility = if (item.leftIcon != null) View.VISIBLE else View.GONE
            // Resource 0 clears the image, so a null icon leaves nothing from an earlier binding.
            setImageResource(item.leftIcon ?: 0)
        }
        binding.image.apply {
            setImageResource(item.rightIcon ?: 0)
        }
        // The listener is set on every bind, replacing the previous item's; a null onClick makes
        // the tap do nothing.
        binding.root.setOnClick {
            item.onClick?.invoke()
        }
        binding.textExpandable.apply {
            visibility = if (item.showMore) View.VISIBLE else View.GONE
        }
        binding.text.apply {
            visibility = if (item.showMore) View.GONE else View.VISIBLE
        }
        // Exactly one of text and textExpandable is visible, and only that one receives the title.
        if (item.showMore) {
            binding.textExpandable.text = item.title.resolve(binding.bindingContext)
        } else {
            binding.text.text = item.title.resolve(binding.bindingContext)
        }
        binding.rightText.apply {
            text = item.rightText?.resolve(binding.bindingContext)

        }
        // When textColor is null, both colours stay as they were; textExpandable is never
        // recoloured here.
        if (item.textColor != null) {
            binding.text.setTextColor(binding.bindingContext.resources.getColor(
                    item.textColor, null))
            binding.rightText.setTextColor(binding.bindingContext.resources.getColor(
                    item.textColor, null))
        }
        binding.rightCount.apply {
            visibility = if (item.rightCount == null) View.GONE else View.VISIBLE
            item.rightCount?.let {
                text = it.resolve(binding.bindingContext)
            }
        }
    }
}
