/*
 * Declares a suspending keyed cache read that can return null or throw IOException.
 */
package org.evvoto.chat.core.entities

import java.io.IOException

interface ReadOnlyCache<Key : CacheKey, Value> {

    @Throws(IOException::class)
    suspend fun read(key: Key): Value?
}
