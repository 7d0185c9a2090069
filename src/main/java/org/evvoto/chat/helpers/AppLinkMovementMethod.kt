/*
 * Replaces standard TextView link handling. Each touch is mapped to a character offset, and a
 * ClickableSpan found there is highlighted with a background span and a selection while pressed.
 * Its onClick runs on release only if the same span was pressed first. A touch outside the drawn
 * bounds of its line finds no span, so blank space beside a short line does not trigger a link.
 */
package org.evvoto.chat.helpers

import android.graphics.RectF
import android.text.Layout
import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

class AppLinkMovementMethod: LinkMovementMethod() {
    /**
     * Prevents stacking extra background spans on repeated MOVE events; removeHighlight removes
     * every BackgroundColorSpan in the text, not only the one added here.
     */
    private var highlighted = false
    private var pressedSpan: ClickableSpan? = null

    /**
     * Compared by hashCode so that autoLinkMask is cleared only when a different view is touched.
     */
    private var lastViewHash = 0
    /**
     * Reused for every event to avoid allocating a rectangle per touch.
     */
    private val lineBounds = RectF()

    private fun highlight(view: TextView, span: ClickableSpan, buffer: Spannable) {
        if (highlighted) return else highlighted = true

        val spanStart = buffer.getSpanStart(span)
        val spanEnd = buffer.getSpanEnd(span)
        buffer.setSpan(BackgroundColorSpan(view.highlightColor), spanStart, spanEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        view.text = buffer
        Selection.setSelection(buffer, spanStart, spanEnd)
    }

    private fun removeHighlight(view: TextView) {
        if (!highlighted) return else highlighted = false

        val buffer = view.text as Spannable
        buffer.getSpans(0, buffer.length, BackgroundColorSpan::class.java).forEach {
            buffer.removeSpan(it)
        }
        view.text = buffer
        Selection.removeSelection(buffer)
    }

    override fun onTouchEvent(textView: TextView, text: Spannable, event: MotionEvent): Boolean {
        if (lastViewHash != textView.hashCode()) {
            lastViewHash = textView.hashCode()
            textView.autoLinkMask = 0
        }

        val layout = textView.layout

        // Converts to layout coordinates: with event.x 120, totalPaddingLeft 20 and scrollX 0, x
        // is 100.
        val x = event.x.toInt() - textView.totalPaddingLeft + textView.scrollX
        val y = event.y.toInt() - textView.totalPaddingTop  + textView.scrollY

        val line = layout.getLineForVertical(y)
        val offset = layout.getOffsetForHorizontal(line, x.toFloat())

        lineBounds.let {
            it.left = layout.getLineLeft(line)

            it.top = layout.getLineTop(line).toFloat()
            it.right = lineBounds.left + layout.getLineWidth(line)
            it.bottom = layout.getLineBottom(line).toFloat()
        }

        val clickableLinkSpan = if (lineBounds.contains(x.toFloat(), y.toFloat())) {
            val links = text.getSpans(offset, offset, ClickableSpan::class.java)
            links.firstOrNull { it != null }
        } else {
            null
        }

        // Read before the when block, so it reflects pressedSpan from an earlier event; it is also
        // the value returned.
        val totalHandled = pressedSpan != null

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                clickableLinkSpan?.let { highlight(textView, it, text) }
                pressedSpan = clickableLinkSpan
            }
            MotionEvent.ACTION_MOVE -> {
                // The fallback lambda runs only when no span lies under the finger, which clears
                // the highlight after the finger leaves the link.
                clickableLinkSpan?.let{ highlight(textView, it, text) } ?:  {
                    removeHighlight(textView)
                }.invoke()
            }
            MotionEvent.ACTION_UP -> {
                // A release over a different span, or over no span, removes the highlight without
                // clicking.
                if (totalHandled && clickableLinkSpan == pressedSpan) clickableLinkSpan?.onClick(textView)
                removeHighlight(textView)
            }
            MotionEvent.ACTION_CANCEL -> {
                removeHighlight(textView)
                return false
            }
            else -> return false
        }

        return totalHandled
    }
}
