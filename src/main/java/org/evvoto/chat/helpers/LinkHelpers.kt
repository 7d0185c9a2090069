package org.evvoto.chat.helpers

import android.graphics.Rect
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.regex.Pattern

/**
 * Marks every match of [pattern] in [text] as a clickable span drawn in [color]; a click hands the
 * matched text to [onClick]. The spans take effect once [text] is set on this view with a
 * LinkMovementMethod.
 */
fun TextView.linkify(pattern: Pattern, text: Spannable, color: Int, onClick: (String) -> Unit) {
    val matcher = pattern.matcher(text)
    while (matcher.find()) {
        val match = matcher.group()
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick(match)

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
            }
        }, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Lets the items of a horizontal list overlap by [overlap] pixels, as in a row of avatars.
 */
class OverlapDecorator(private val overlap: Int = 16) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) outRect.right = -overlap
    }
}
