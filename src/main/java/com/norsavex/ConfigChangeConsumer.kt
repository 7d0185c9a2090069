/*
 * Acts on each accepted value by mode. Modes 0 and 1 both call H1.a() and ignore the value. Any
 * other mode casts the value to WindowLayoutInfo and passes it to the channel's I.
 */
package com.norsavex

import androidx.core.util.Consumer
import androidx.fragment.app.FragmentActivity
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.channels.Channel

class ConfigChangeConsumer(
    val target: Any,
    val mode: Int,
) : Consumer<Any?> {
    override fun accept(t: Any?) {
        when (mode) {
            0 ->
                with(target as FragmentActivity) {
                    H1.a()
                }
            1 ->
                with(target as FragmentActivity) {
                    H1.a()
                }
            else -> (target as Channel<WindowLayoutInfo>).I(t as WindowLayoutInfo)
        }
    }
}
