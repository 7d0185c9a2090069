/*
 * Reads a value from a file cache and, on a miss, fetches it, stores it and reads it back, holding
 * the lock for key.key throughout.
 */
package org.evvoto.chat.core.entities

/**
 * [ReadOnlyCache] implementation which will automatically fetch(and cache it) data if missing
 *
 * @param Key key type
 * @param Value value type
 *
 */
class AttachmentCacheWithFetcher<
        Key : CacheKey,
        Value : Any>(cache: FileCache<*, *>,
               fetcher: DownloadableAttachmentFetcher
) : ReadOnlyCache<Key, Value> {

    /**
     * These casts are unchecked, so the cache and fetcher passed in must already use these key and
     * value types.
     */
    @Suppress("UNCHECKED_CAST")
    private val cache: Cache<Key, Value> = cache as Cache<Key, Value>
    @Suppress("UNCHECKED_CAST")
    private val fetcher: Fetcher<Key, Value> = fetcher as Fetcher<Key, Value>
    private val keyMutex = KeyMutex<String>()

    override suspend fun read(key: Key): Value? {
        val mutex = keyMutex.get(key.key)
        mutex.lock()
        return try {
            var value = cache.read(key)
            if (value != null) {
                return value
            }
            value = fetcher.fetch(key)
            // A null fetch result is returned without caching anything.
            value ?: return null
            cache.put(key, value)
            return cache.read(key)
        } finally {
            mutex.unlock()
        }
    }

}
