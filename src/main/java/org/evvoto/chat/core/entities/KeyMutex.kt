package org.evvoto.chat.core.entities

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Same key always yields the same Mutex; entries are never removed.
 */
class KeyMutex {

    private val mutex = Mutex()
    private val mutexes = mutableMapOf<String, Mutex>()

    suspend fun get(key: String): Mutex =
            mutex.withLock {
                mutexes.getOrPut(key) { Mutex() }
            }

}
