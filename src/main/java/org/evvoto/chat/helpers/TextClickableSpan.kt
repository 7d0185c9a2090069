/*
 * Wraps a no-argument lambda as a ClickableSpan and runs it each time the span is clicked.
 */
package org.evvoto.chat.helpers

import android.text.style.ClickableSpan
import android.view.View

class TextClickableSpan(val action: () -> Unit) : ClickableSpan() {
    override fun onClick(p0: View) {
        action.invoke()
    }
}
