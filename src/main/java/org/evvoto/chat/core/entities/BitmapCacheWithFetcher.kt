package org.evvoto.chat.core.entities

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

/**
 * Looks up memory first, then file, then the fetcher. A file hit is copied into memory. A fetched
 * value goes into both caches.
 */
class BitmapCacheWithFetcher<Key : CacheKey, Value : Any>(
    private val memoryCache: InMemoryCache<Key, Value>?,
    private val fileCache: FileCache<Key, Value>,
    private val fetcher: Fetcher<Key, Value>
) : ReadOnlyCache<Key, Value?> {

    // One lock per key, so concurrent reads of the same key look up and fetch it only once.
    private val keyMutex = KeyMutex<String>()

    override suspend fun read(key: Key): Value? {
        val mutex = keyMutex[key.key]
        mutex.withLock {
            var value = memoryCache?.read(key)
            if (value != null) {
                return value
            }
            value = fileCache.read(key)
            if (value != null) {
                memoryCache?.put(key, value)
                return value
            }
            // A null fetch result is not cached, so the next read of this key tries the fetcher
            // again.
            value = fetcher.fetch(key)
                ?: // cannot fetch
                return null
            set(key, value)
            return value
        }
    }

    private suspend fun set(key: Key, value: Value) {
        memoryCache?.put(key, value)
        // The file write runs in GlobalScope, so read returns before the disk write finishes and
        // the write is not cancelled with the caller.
        GlobalScope.launch(Dispatchers.IO) { // write to file async
            // A failed write is only logged; the value is already in memory and is fetched again later.
            runCatching { fileCache.put(key, value) }.onFailure { Timber.d(it) }
        }
    }
}
