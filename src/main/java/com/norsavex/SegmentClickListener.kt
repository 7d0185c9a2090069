package com.norsavex

import android.view.View
import com.alanvan.segmented_control.SegmentedControlGroup

class SegmentClickListener(
    val group: SegmentedControlGroup,
    val position: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The O1 callback, if set, gets the position before b() runs.
        group.O1?.invoke(position)
        SegmentedControlGroup.b(group, position)
    }
}
