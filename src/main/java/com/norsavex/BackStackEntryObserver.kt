/*
 * Watches a lifecycle on behalf of one back stack entry and calls navigator.b().b(entry) for two
 * events. On resume it makes the call only when the entry is in navigator.b().e.value.
 */
package com.norsavex

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.FragmentNavigator

class BackStackEntryObserver(
    val navigator: FragmentNavigator,
    val entry: NavBackStackEntry,
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        if (event == Lifecycle.Event.ON_RESUME &&
            navigator.b().e.value
                .contains(entry)
        ) {
            if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                entry.toString()
                source.toString()
            }
            navigator.b().b(entry)
        }
        // Unlike the resume branch, this runs without the membership check, so every ON_DESTROY
        // makes the call.
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                entry.toString()
                source.toString()
            }
            navigator.b().b(entry)
        }
    }
}
