/*
 * Three room roles: admin, co-admin and plain user.
 */
package org.evvoto.chat.core.domain

enum class RoomRole {
    ADMIN,
    CO_ADMIN,
    USER
}
