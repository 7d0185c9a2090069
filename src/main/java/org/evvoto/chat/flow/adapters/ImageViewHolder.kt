/*
 * Shows an ImageItem's drawable and passes taps to its onClick; when onClick is null, a tap does
 * nothing.
 */
package org.evvoto.chat.flow.adapters

import android.view.ViewGroup
import org.evvoto.chat.app.databinding.RowImageBinding
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.setClickAction

class ImageViewHolder(row: ViewGroup) :
    BaseViewHolder<ImageItem, RowImageBinding>(row, RowImageBinding::inflate) {

    override fun onBindItem(item: ImageItem) = with(binding) {
        image.setImageResource(item.image)
        image.setClickAction { item.onClick?.invoke() }
    }
}
