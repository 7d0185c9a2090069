package org.evvoto.chat.core.entities

/**
 * value may be null, and the error list may hold null entries.
 */
data class Output<T>(
    val value: T? = null,
    val error: List<OutputError?>
)
