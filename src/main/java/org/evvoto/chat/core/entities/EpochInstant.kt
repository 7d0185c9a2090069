package org.evvoto.chat.core.entities

/**
 * Milliseconds since the epoch.
 */
typealias EpochInstant = Long
