/*
 * Forwards each observed value by mode. Mode 0 offers it to a producer scope with trySend, which
 * does not suspend and whose result is ignored. Other modes submit it as a list to the dialog's
 * adapter.
 */
package com.norsavex

import androidx.lifecycle.Observer
import kotlinx.coroutines.channels.ProducerScope
import org.evvoto.chat.flow.unauthenticated.register.MultiSelectSpinnerDialog

class LiveDataObserver(
    val target: Any,
    val mode: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> (target as ProducerScope<Any?>).trySend(value)
            else -> (target as MultiSelectSpinnerDialog<*>).adapter.submitList(value as List<org.evvoto.chat.helpers.Diffable>)
        }
    }
}
