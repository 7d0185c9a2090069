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

    /** Set when a toggle is asked for before the view has a layout; it runs at the next layout. */
    var pendingToggle = false

    private var onCollapsed: (() -> Unit)? = null
    private var onExpanded: (() -> Unit)? = null

    fun setOnCollapsedListener(listener: () -> Unit) {
        onCollapsed = listener
    }

    fun setOnExpandedListener(listener: () -> Unit) {
        onExpanded = listener
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (pendingToggle) {
            pendingToggle = false
            post { toggle() }
        }
    }

    init {
        maxLines = collapsedLines
        setOnClickListener { toggle() }
    }

    fun toggle() {
        expanded = !expanded
        maxLines = if (expanded) Int.MAX_VALUE else collapsedLines
        if (expanded) onExpanded?.invoke() else onCollapsed?.invoke()
    }
}
