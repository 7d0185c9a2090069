package org.evvoto.chat.core.entities

/**
 * A field's value with the messages of the rules it breaks; no messages means valid.
 */
data class Output<T>(
    val value: T? = null,
    val errors: List<String> = emptyList()
)
