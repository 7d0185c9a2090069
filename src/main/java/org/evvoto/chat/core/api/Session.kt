package org.evvoto.chat.core.api

interface Session {
    /**
     * Calls the procedure uri with positional args and keyword kwargs; a timeout of 0 leaves the
     * call to the router's default.
     */
    suspend fun sendRequest(
        uri: String,
        args: List<Any?>,
        kwargs: LinkedHashMap<String, Any?>,
        timeout: Int
    ): CallResult
}
