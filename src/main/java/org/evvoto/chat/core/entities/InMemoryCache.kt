/*
 * Keeps values in memory as soft references keyed by each CacheKey's key string, so the garbage
 * collector may clear them and a later read then returns null, as on a miss. Both read and put
 * hold the mutex that keyMutex gives for that string, and put publishes each new reference on a
 * shared flow that getCacheUpdates filters by key string.
 */
package org.evvoto.chat.core.entities

import java.lang.ref.SoftReference
import java.util.Collections
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.withLock
import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.create

class InMemoryCache<Key : CacheKey, Value> : Cache<Key, Value>, Loggable by create() {
    internal val entries: MutableMap<String, SoftReference<Any>> =
        Collections.synchronizedMap(mutableMapOf<String, SoftReference<Any>>())
    private val keyMutex = KeyMutex<String>()
    private val updates: MutableSharedFlow<Pair<Key, SoftReference<Value>>> = MutableSharedFlow()

    override suspend fun read(key: Key): Value? {
        val mutex = keyMutex[key.key]
        mutex.withLock {
            @Suppress("UNCHECKED_CAST")
            val value = entries[key.key]?.get() as? Value
            log("Cache InMemoryCache get key: ${key.key} value: ${value != null}")
            return value
        }
    }

    override suspend fun put(key: Key, value: Value?) {
        val mutex = keyMutex[key.key]
        mutex.withLock {
            val reference  = SoftReference<Value>(value)
            // The flow has no replay or buffer, so emit waits for every current collector while
            // the key lock is held, and returns at once when nobody collects.
            updates.emit(Pair(key, reference))
            @Suppress("UNCHECKED_CAST")
            entries[key.key] = reference as SoftReference<Any>
            log("Cache InMemoryCache set key: ${key.key}")
        }
    }

    // References emitted by put() for the given key.
    fun getCacheUpdates(key: Key): Flow<SoftReference<Value>> =
        updates.filter { it.first.key == key.key }.map { it.second }
}
