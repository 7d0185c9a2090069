package org.evvoto.chat.core.entities

interface PermissionsMemoryCache {
    /**
     * Answers from the cache for the content's kind and key, else from function.
     */
    suspend fun hasPermission(content: Content, function: suspend () -> Boolean): Boolean
    fun clear()
}
