/*
 * Runs the callback when back is invoked; every kind does the same, and a null callback does
 * nothing.
 */
package com.norsavex

import android.window.OnBackInvokedCallback

class BackInvokedCallbackImpl(val kind: Int, val callback: Function0<Unit>?) : OnBackInvokedCallback {
    override fun onBackInvoked() {
        when (kind) {
            0 -> callback?.invoke()
            else -> callback?.invoke()
        }
    }
}
