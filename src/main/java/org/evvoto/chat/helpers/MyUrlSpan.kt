/*
 * A URL span with a null URL, drawn in the paint's link colour without underline; its click
 * handler throws, and the constructor is protected.
 */
package org.evvoto.chat.helpers

import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View

class MyUrlSpan protected constructor() : URLSpan(null as String?) {
    override fun onClick(widget: View) {
        throw NullPointerException()
    }

    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        textPaint.color = textPaint.linkColor
        textPaint.isUnderlineText = false
    }
}
