/*
 * Shows a popup menu anchored to a view, with one entry per given option, and passes the chosen
 * option to the callback.
 */
package org.evvoto.chat.flow.adapters

import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import androidx.core.view.isVisible

internal fun showItemMenu(
    view: View,
    items: List<ImageMenuItems>,
    onClick: (ImageMenuItems) -> Unit,
) {
    view.isVisible = items.isNotEmpty()
    val popupMenu = PopupMenu(view.context, view, Gravity.RIGHT)
    items.forEach { item ->
        popupMenu.menu.add(item.titleRes).setOnMenuItemClickListener {
            onClick(item)
            // Returning true marks the menu click as handled.
            true
        }
    }
    popupMenu.show()
}
