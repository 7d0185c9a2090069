/*
 * A View callback that throws NullPointerException whenever invoked, no matter which view it
 * receives.
 */
package org.evvoto.chat.helpers

import android.view.View

internal class ThrottledClickFallback : (View) -> Unit {
    override fun invoke(it: View) {
        throw NullPointerException()
    }
}
