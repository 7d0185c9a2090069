/*
 * Three room status values; ordinal and compareTo follow the declared order.
 */
package org.evvoto.chat.core.domain

enum class ChatRoomStatus {
    ONLINE, BUSY, OFFLINE
}
