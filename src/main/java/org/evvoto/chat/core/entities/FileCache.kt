/*
 * Stores each value in a file named by its key under one directory, turning values to and from
 * streams through the given converter. Each read and put holds the mutex that keyMutex gives for
 * the key string, so calls for the same key do not overlap on that lock. read returns null when
 * anything fails, and put skips null values and deletes a partly written file before rethrowing.
 */
package org.evvoto.chat.core.entities

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.sync.withLock

import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.create

import timber.log.Timber

class FileCache<Key : CacheKey, Value>(private val directory: File, encryptedConverter: EncryptedStreamConverter<Value>) : Cache<Key, Value>, Loggable by create() {


    private val converter: StreamConverter<Value> = encryptedConverter
    private val keyMutex = KeyMutex<String>()


    override suspend fun read(key: Key): Value? {
        // Locks on the key string, not the Key object.
        val mutex = keyMutex.get(key.key)
        mutex.withLock {
            return try {
                val stream = FileInputStream(File(directory, key.key))
                val value = converter.read(stream)
                log("Cache FileCache get key: ${key.key} value: ${value != null}")
                value
            } catch (e: Exception) {
                // A missing file and a converter failure both come back as null, so callers cannot
                // tell a miss from an error.
                null
            }

        }
    }

    override suspend fun put(key: Key, value: Value?) {
        // A null value neither stores nor removes anything, so an old file for the key stays.
        if (value == null) return

        val mutex = keyMutex.get(key.key)
        mutex.withLock {

            val file = File(directory, key.key)
            if (!file.exists()) {
                log("FileCache set key: ${file.path}")
                try {
                    // Nothing is written when the file could not be created
                    if (!file.createNewFile()) return
                } catch (e: IOException) {
                    log("Failed to create cache file for key: ${key.key} | ${e.message}")
                    Timber.d(e)
                    return
                }
            }

            try {
                // Opening the stream truncates any existing file, so a put replaces the old
                // content.
                FileOutputStream(file).use { converter.write(value, it) }
            } catch (e: Exception) {
                // A partly written file would later be read back as a truncated value.
                file.delete()
                // The caller still sees the failure, and withLock releases the mutex.
                throw e
            }
            log("Cache FileCache set key: ${key.key}")
        }
    }
}
