// Stand-in for the segmented control library (com.alanvan.segmented_control), which no registry
// here serves: the members the app calls. A row of SegmentedControlButtons with one selected, marked
// by an indicator drawn behind it that slides when the user picks another; the app's copies of the
// library's listeners (com.norsavex.SegmentClickListener, AnimatorUpdateHandler) do the clicks and
// the slide.
package com.alanvan.segmented_control

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.norsavex.AnimatorUpdateHandler
import com.norsavex.SegmentClickListener

class SegmentedControlGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** Told the position of each segment the user clicks. */
    var onSelectedOptionChange: ((Int) -> Unit)? = null
        private set

    private var onInit: (() -> Unit)? = null
    private var initialized = false

    /** Where the indicator stands, in segments from the start; animated between two positions. */
    var indicatorPosition = 0f

    var selectedIndex = 0
        private set

    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    init {
        orientation = HORIZONTAL
        setBackgroundColor(Color.rgb(0xDD, 0xDD, 0xDD))
        setWillNotDraw(false)
    }

    fun setOnInitCallback(callback: () -> Unit) {
        onInit = callback
    }

    fun setOnSelectedOptionChangeCallback(callback: (Int) -> Unit) {
        onSelectedOptionChange = callback
    }

    fun setSelectedIndex(index: Int, animated: Boolean = false) {
        selectedIndex = index
        segments().forEachIndexed { i, segment -> segment.isSelected = i == index }
        if (animated) {
            ValueAnimator.ofFloat(indicatorPosition, index.toFloat()).apply {
                addUpdateListener(AnimatorUpdateHandler(this@SegmentedControlGroup))
            }.start()
        } else {
            indicatorPosition = index.toFloat()
            invalidate()
        }
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        segments().forEachIndexed { i, segment -> segment.setOnClickListener(SegmentClickListener(this, i)) }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (!initialized) {
            initialized = true
            onInit?.invoke()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = segments().size
        if (count == 0) return
        val segmentWidth = width.toFloat() / count
        val left = indicatorPosition * segmentWidth
        canvas.drawRect(left, 0f, left + segmentWidth, height.toFloat(), indicatorPaint)
    }

    private fun segments() = (0 until childCount).map { getChildAt(it) }.filterIsInstance<SegmentedControlButton>()
}
