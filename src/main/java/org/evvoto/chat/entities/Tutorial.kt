package org.evvoto.chat.entities

/**
 * Sealed, so implementations must be in this module and package.
 */
sealed interface Tutorial
