/*
 * Supplies the string that identifies each cached entry, for example for per-key locking.
 */
package org.evvoto.chat.core.entities

interface CacheKey {
    val key: String
}
