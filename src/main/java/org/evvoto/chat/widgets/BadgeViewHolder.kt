/*
 * Binds a BadgeItem to an inflated badge row, showing either the member image or the star text.
 */
package org.evvoto.chat.widgets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import org.evvoto.chat.app.databinding.RowWidgetBadgesBinding
import org.evvoto.chat.helpers.BaseViewHolder

class BadgeViewHolder(
    parent: ViewGroup,
    createView: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> RowWidgetBadgesBinding =
        RowWidgetBadgesBinding::inflate
) :
    BaseViewHolder<BadgeItem, RowWidgetBadgesBinding>(
        parent,
        createView
    ) {

    override fun onBindItem(item: BadgeItem) {
        binding.apply {
            val isMitglied = item.showMitglied
            imageMitglied.isVisible = isMitglied
            // Only one of the two views shows: members get the image, and others get the position
            // label, which is set even while hidden.
            textStar.isVisible = !isMitglied
            textStar.text = item.userPosition
        }
    }
}
