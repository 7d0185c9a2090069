/*
 * Gives one coroutine Mutex per key, created on first request and then kept; an inner mutex guards
 * the map.
 */
package org.evvoto.chat.core.entities

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class KeyMutex<K> {

    private val mutex = Mutex()
    private val mutexes = mutableMapOf<K, Mutex>()

    suspend operator fun get(key: K): Mutex =
            mutex.withLock {
                mutexes.getOrPut(key) { Mutex() }
            }

}
