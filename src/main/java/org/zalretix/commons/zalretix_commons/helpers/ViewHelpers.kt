/*
 * Converts dp to pixels and shows an unread-count badge on a bottom navigation item. The badge
 * layout is inflated into the item on the first call and reused on later calls.
 */
package org.zalretix.commons.zalretix_commons.helpers

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.core.view.isVisible

import com.google.android.material.bottomnavigation.BottomNavigationView

import de.evvoto.app.R

fun Int.dpToPx(): Int {
    // Uses the system display density and truncates the result, so 14 dp at density 2.0 gives 28
    // px, and 3 dp at 1.5 gives 4.
    val density = Resources.getSystem().displayMetrics.density
    return (this * density).toInt()
}

fun BottomNavigationView.setBadgeCount(
    @IdRes menuItemId: Int,
    count: Int
) {
    // If no item has this id, the function returns without doing anything.
    val itemView: ViewGroup? = this.findViewById(menuItemId)
    val label: TextView? = (itemView ?: return).let { button ->
        var label: TextView? = button.findViewById(R.id.label_chats_unread_count)

        if (label == null) {
            // Attaching the badge to the item makes later calls find the label by id and skip
            // inflating again.
            LayoutInflater.from(button.context).inflate(R.layout.bottom_badge, button, true)
            label = button.findViewById(R.id.label_chats_unread_count)
            (label?.layoutParams as? FrameLayout.LayoutParams)?.let { params ->
                params.setMargins(14.dpToPx(), 0, 0, 18.dpToPx())
                label?.layoutParams = params
            }
        }

        label
    }

    (label ?: return).run {
        // A zero or negative count hides the badge but keeps its previous text.
        if (count > 0) {
            text = count.toString()
        }

        isVisible = count > 0
    }

}
