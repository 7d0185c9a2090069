package org.evvoto.chat.helpers

import android.view.View

/**
 * View onClick listener which ignores subsequent clicks if the previous one was less than
 * [intervalMillis] milliseconds ago.
 */
class ThrottledOnClickListener(
    private val intervalMillis: Int, private val clickAction: (v: View) -> Unit
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // The check is strictly greater. With a 500 ms interval, a click 500 ms after the last run
        // is ignored, but one at 501 ms runs.
        if (now - lastClickTime > intervalMillis) {
            clickAction(v)
            // This is stamped only after clickAction returns, so a throwing action does not start
            // the interval.
            lastClickTime = now
        }
    }
}
