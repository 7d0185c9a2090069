package org.evvoto.chat.core.api

interface Session {
    /**
     * queryParams is a LinkedHashMap, so query parameters keep insertion order; keys may be null.
     */
    suspend fun sendRequest(
        path: String,
        headers: List<String>,
        queryParams: LinkedHashMap<String?, String>? = null,
        pathParamIndex: Int = -1
    ): SocketResponse
}
