/*
 * Calls the listener once per Enter press, on its ACTION_DOWN event, and consumes it; other keys
 * and key releases pass through unconsumed.
 */
package com.norsavex

import android.view.KeyEvent
import android.view.View

class EnterKeyListener(val listener: () -> Unit) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (event!!.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            listener()
            return true
        }
        return false
    }
}
