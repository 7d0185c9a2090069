/*
 * View extension helpers: a state-driven action button, an HTTPS string check and a popup menu
 * trigger.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import org.evvoto.chat.helpers.setOnClick

fun MaterialButton.setActionButton(isSelected: Boolean, type: PostActionType) {
  // Stores the state as the text "true" or "false".
  contentDescription = isSelected.toString()
  // Selected shows labelRes and unselected shows descriptionRes; the icon follows the same rule.
  text = resources.getText(if (isSelected) type.labelRes else type.descriptionRes)
  icon = ContextCompat.getDrawable(
    context,
    if (isSelected) type.activeIconRes else type.iconRes
  )
}

fun String.isHttpsUrl(): Boolean {
  val uri = Uri.parse(this)
  return uri != null && uri.scheme == "https" && uri.scheme != "http"
}

fun View.showPostMenu(items: List<PostMenuItem>, onItemClick: (PostMenuItem) -> Unit) {
  // An empty list hides the view, so no empty popup can open.
  isVisible = items.isNotEmpty()
  setOnClick { view ->
    PopupMenu(context, view, Gravity.RIGHT).run {
      items.forEach { menuItem ->
        menu.add(menuItem.titleRes).setOnMenuItemClickListener {
          onItemClick(menuItem)
          // Returning true marks the menu click as handled.
          true
        }
      }
      show()
    }
  }
}
