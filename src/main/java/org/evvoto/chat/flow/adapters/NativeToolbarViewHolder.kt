/*
 * Binds a NativeToolbarItem to a toolbar row. isLight picks both the background and the title and
 * icon color, and the back callback decides whether a navigation icon is shown. The title resolves
 * against the toolbar's own context.
 */
package org.evvoto.chat.flow.adapters

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.RowStaticNativeToolbarBinding
import org.evvoto.chat.helpers.BaseViewHolder

class NativeToolbarViewHolder(parent: ViewGroup) :
    BaseViewHolder<NativeToolbarItem, RowStaticNativeToolbarBinding>(
        parent = parent,
        inflate = RowStaticNativeToolbarBinding::inflate,
    ) {

    override fun onBindItem(item: NativeToolbarItem) {
        with(binding) {
            buttonRight.setButton(item.rightButton)

            // Without a back callback the navigation icon is removed. Otherwise the icon from the
            // layout is left unchanged.
            if (item.onBackClick == null) {
                navbarHeaderContainer.navigationIcon = null
            }
            navbarHeaderContainer.background = ContextCompat.getDrawable(
                navbarHeaderContainer.context,
                if (item.isLight) R.color.greyLight2_50 else R.color.accentSplash,
            )
            navbarHeaderContainer.title = item.title?.resolve(navbarHeaderContainer.context)
            // The listener is always set, but it does nothing when onBackClick is null.
            navbarHeaderContainer.setNavigationOnClickListener { item.onBackClick?.invoke() }

            // Light toolbars use a color selector and dark ones use white. The same id feeds both
            // the title's color state list and the icon tint.
            val titleColorId =
                if (item.isLight) R.color.selector_button_material else R.color.white
            // Title color and icon tint are applied only when the color state list resolves to a
            // non-null value.
            ContextCompat.getColorStateList(navbarHeaderContainer.context, titleColorId)?.let {
                navbarHeaderContainer.setTitleTextColor(it)
                navbarHeaderContainer.setNavigationIconTint(navbarHeaderContainer.resources.getColor(titleColorId))
            }
        }
    }
}
