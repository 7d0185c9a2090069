package org.evvoto.chat.helpers

import androidx.recyclerview.widget.RecyclerView
import org.zalretix.commons.zalretix_commons.helpers.dpToPx

/**
 * Gives the list 4dp of room above its first row and 16dp below its last one; the rows still
 * scroll through the padding.
 */
fun RecyclerView.add4p16pPaddingWorkaround() {
    setPadding(paddingLeft, 4.dpToPx(), paddingRight, 16.dpToPx())
    clipToPadding = false
}
