package org.evvoto.chat.helpers

import androidx.lifecycle.SavedStateHandle

/**
 * Keeps a SavedStateHandle together with the key "usersListArgs".
 */
class SavedStateProperty<T, V>(
        val savedStateHandle: SavedStateHandle
) {
    private val value: T? = null
    private val argsKey = "usersListArgs"
}
