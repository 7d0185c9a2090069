/*
 * Sends a list of strings as one DEBUG-level log request tagged with env Android through
 * debuggingApi.
 */
package org.evvoto.chat.core.api

import org.evvoto.chat.app.api.models.LogRequest

/**
 * A null id is forwarded unchanged as userId.
 */
internal class DebugLogCall(
    private val outer: RestApiImpl,
    private val entries: List<String>,
    private val id: Int?
) {
    /**
     * Without the operator modifier, callers must write invoke() explicitly rather than call().
     */
    suspend fun invoke() {
        outer.debuggingApi.log(
            "DEBUG_LOG_KEY_PLACEHOLDER",
            LogRequest(
                level = "DEBUG",
                messages = entries,
                env = "Android",
                userId = id
            )
        )
    }
}
