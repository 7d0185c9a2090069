/*
 * A RecyclerView whose own touch handler always declines events, so dragging on it never scrolls
 * it.
 */
package org.evvoto.chat.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class UntouchableRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {
    override fun onTouchEvent(e: MotionEvent?) = false
}
