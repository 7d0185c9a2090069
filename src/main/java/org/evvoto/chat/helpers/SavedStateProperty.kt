package org.evvoto.chat.helpers

import androidx.lifecycle.SavedStateHandle
import kotlin.reflect.KProperty

/**
 * Property delegate that reads and writes one SavedStateHandle entry under a fixed key, so
 * delegates on one handle share a value; unset reads null.
 */
class SavedStateProperty<T, V>(
        val savedStateHandle: SavedStateHandle
) {
    private val argsKey = "usersListArgs"

    operator fun getValue(thisRef: T, property: KProperty<*>): V? = savedStateHandle[argsKey]

    operator fun setValue(thisRef: T, property: KProperty<*>, value: V?) {
        savedStateHandle[argsKey] = value
    }
}
