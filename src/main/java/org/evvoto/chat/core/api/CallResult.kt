/*
 * Holds a WAMP call's positional and keyword results, either of which may be null.
 */
package org.evvoto.chat.core.api

data class CallResult(
    val results: List<Any?>?,
    val kwresults: Map<String, Any?>?
)
