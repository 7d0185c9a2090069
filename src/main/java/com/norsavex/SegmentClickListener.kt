package com.norsavex

import android.view.View
import com.alanvan.segmented_control.SegmentedControlGroup

class SegmentClickListener(
    val group: SegmentedControlGroup,
    val position: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The change callback, if set, gets the position before the segment is selected.
        group.onSelectedOptionChange?.invoke(position)
        group.setSelectedIndex(position, true)
    }
}
