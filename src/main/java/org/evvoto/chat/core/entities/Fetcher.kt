/*
 * Suspending keyed lookup that may return null or throw IOException.
 */
package org.evvoto.chat.core.entities

import java.io.IOException

interface Fetcher<Key: Any, Value: Any> {
    @Throws(IOException::class)
    suspend fun fetch(key: Key): Value?
}
