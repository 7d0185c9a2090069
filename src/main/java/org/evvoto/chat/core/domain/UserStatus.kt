package org.evvoto.chat.core.domain

/**
 * Stored and sent by name, so the names match the backend's status strings.
 */
enum class UserStatus {
    ONLINE,
    BUSY,
    OFFLINE
}
