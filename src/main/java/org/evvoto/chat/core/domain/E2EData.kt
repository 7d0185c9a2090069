/*
 * Result wrapper: Valid holds data of type T, while Invalid holds fallback data of an unrelated
 * type S plus an optional exception; the empty companion lets extensions be declared on E2EData
 * itself.
 */
package org.evvoto.chat.core.domain

sealed class E2EData<out T> {
    data class Valid<out T>(val data: T) : E2EData<T>()
    data class Invalid<out T, out S>(val fallbackData: S, val exception: Exception? = null) : E2EData<T>()

    companion object
}
