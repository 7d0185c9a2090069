/*
 * Adds writing to the read-only cache, and put also accepts a null value.
 */
package org.evvoto.chat.core.entities

interface Cache<Key : CacheKey, Value> : ReadOnlyCache<Key, Value> {
    suspend fun put(key: Key, value: Value?)
}
