/*
 * A tutorial that can be started on a fragment, stopped, and queried.
 */
package org.evvoto.chat.entities

import androidx.fragment.app.Fragment

sealed interface Tutorial {

    fun start(fragment: Fragment)

    fun stop()

    val isRunning: Boolean
}
