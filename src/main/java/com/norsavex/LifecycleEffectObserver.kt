/*
 * Connects a lifecycle owner's events to a Compose lifecycle effect. The effect runs when the
 * owner is resumed or started, and the cleanup result it returns is kept in the shared ref. The
 * matching pause or stop event runs that cleanup and then clears the ref.
 */
package com.norsavex

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

/**
 * Runs [currentEffect] on resume/pause when [kind] is 0, otherwise on start/stop.
 */
class LifecycleEffectObserver(
    val parent: LifecycleOwner,
    val ref: Ref.ObjectRef<Any?>,
    val currentEffect: Function1<Any?, Any?>,
    val kind: Int
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        when (kind) {
            0 -> when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    // parent is cast to the scope the effect expects, so with kind 0 it must be a
                    // LifecycleResumePauseEffectScope or the cast throws. The returned result
                    // replaces whatever ref held before.
                    ref.element = currentEffect(parent as LifecycleResumePauseEffectScope)
                }
                Lifecycle.Event.ON_PAUSE -> {
                    (ref.element as LifecyclePauseOrDisposeEffectResult?)?.runPauseOrOnDisposeEffect()
                    // Clearing ref means a second pause with no resume in between finds null and
                    // runs no cleanup twice.
                    ref.element = null
                }
                else -> {
                    // Other events are ignored.
                }
            }
            else -> when (event) {
                Lifecycle.Event.ON_START -> {
                    // For any kind other than 0 the same rule holds: parent must be a
                    // LifecycleStartStopEffectScope.
                    ref.element = currentEffect(parent as LifecycleStartStopEffectScope)
                }
                Lifecycle.Event.ON_STOP -> {
                    (ref.element as LifecycleStopOrDisposeEffectResult?)?.runStopOrDisposeEffect()
                    // Clearing ref means a repeated stop without a new start runs nothing.
                    ref.element = null
                }
                else -> {
                    // Other events are ignored.
                }
            }
        }
    }
}
