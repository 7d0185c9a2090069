// Stand-in for FancyShowCaseView (me.toptas.fancyshowcase), which no registry here serves: the
// members the app calls (Builder with focusOn, delay, enableAutoTextPosition, closeOnTouch,
// customView, dismissListener, build; show, hide, and the focus position and height). After the
// delay it lays itself over the activity's content, dims everything but the focused view, and
// inflates the custom view into itself; hide takes it off again and tells the dismiss listener.
package me.toptas.fancyshowcase

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import me.toptas.fancyshowcase.listener.DismissListener
import me.toptas.fancyshowcase.listener.OnViewInflateListener

@SuppressLint("ViewConstructor")
class FancyShowCaseView private constructor(private val builder: Builder) : FrameLayout(builder.activity) {

    var focusCenterX = 0
        private set
    var focusCenterY = 0
        private set
    var focusWidth = 0
        private set
    var focusHeight = 0
        private set

    /** Set by the queue, to show its next view once this one is hidden. */
    internal var onHidden: (() -> Unit)? = null
    private var closed = false

    private val dimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(0xBB, 0, 0, 0) }
    private val focusRect = RectF()
    private val dimPath = Path().apply { fillType = Path.FillType.EVEN_ODD }

    init {
        setWillNotDraw(false)
        // Touches stop here; with closeOnTouch a tap anywhere hides the view.
        isClickable = true
        if (builder.closeOnTouch) setOnClickListener { hide() }
    }

    fun show() {
        val root = builder.activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        root.postDelayed({
            if (closed || builder.activity.isFinishing || parent != null) return@postDelayed
            measureFocus(root)
            root.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            builder.customViewRes?.let { res ->
                val view = LayoutInflater.from(context).inflate(res, this, false)
                addView(view)
                builder.viewInflateListener?.onViewInflated(view)
            }
        }, builder.delay)
    }

    fun hide() {
        close(true)
    }

    /** Also before the delay has run out: then it never shows. */
    internal fun close(callDismissListener: Boolean) {
        closed = true
        val root = parent as? ViewGroup ?: return
        root.removeView(this)
        if (callDismissListener) builder.dismissListener?.onDismiss()
        onHidden?.invoke()
    }

    private fun measureFocus(root: ViewGroup) {
        val target = builder.focusView ?: return
        val rootLocation = IntArray(2).also { root.getLocationInWindow(it) }
        val targetLocation = IntArray(2).also { target.getLocationInWindow(it) }
        val left = targetLocation[0] - rootLocation[0]
        val top = targetLocation[1] - rootLocation[1]
        focusWidth = target.width
        focusHeight = target.height
        focusCenterX = left + target.width / 2
        focusCenterY = top + target.height / 2
        focusRect.set(left.toFloat(), top.toFloat(), (left + focusWidth).toFloat(), (top + focusHeight).toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        dimPath.reset()
        dimPath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        if (!focusRect.isEmpty) dimPath.addRoundRect(focusRect, 16f, 16f, Path.Direction.CW)
        canvas.drawPath(dimPath, dimPaint)
    }

    class Builder(internal val activity: Activity) {
        internal var focusView: View? = null
        internal var delay = 0L
        internal var closeOnTouch = true
        internal var customViewRes: Int? = null
        internal var viewInflateListener: OnViewInflateListener? = null
        internal var dismissListener: DismissListener? = null

        fun focusOn(view: View?): Builder = apply { focusView = view }

        fun delay(delayInMillis: Int): Builder = apply { delay = delayInMillis.toLong() }

        /** Places the built-in title; the app gives a custom view, which places itself. */
        fun enableAutoTextPosition(): Builder = this

        fun closeOnTouch(closeOnTouch: Boolean): Builder = apply { this.closeOnTouch = closeOnTouch }

        fun customView(@LayoutRes layoutResource: Int, listener: OnViewInflateListener?): Builder = apply {
            customViewRes = layoutResource
            viewInflateListener = listener
        }

        fun dismissListener(listener: DismissListener?): Builder = apply { dismissListener = listener }

        fun build(): FancyShowCaseView = FancyShowCaseView(this)
    }
}
