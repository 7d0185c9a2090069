package org.evvoto.chat.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text that shows a few lines and opens to its full length when tapped, and closes on the next
 * tap.
 */
class ExpandableTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    var collapsedLines = 3
        set(value) {
            field = value
            if (!expanded) maxLines = value
        }

    var expanded = false
        private set

    init {
        maxLines = collapsedLines
        setOnClickListener { toggle() }
    }

    fun toggle() {
        expanded = !expanded
        maxLines = if (expanded) Int.MAX_VALUE else collapsedLines
    }
}
