package org.evvoto.chat.core.entities

interface PermissionsMemoryCache {
    /**
     * Content may be null, so compute must accept a null argument.
     */
    suspend fun getOrCompute(content: Content?, compute: (Content?) -> Any?): Any?
    fun clear()
}
