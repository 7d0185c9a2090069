/*
 * Pairs a user with their room membership, which may be null.
 */
package org.evvoto.chat.core.domain

data class MergedRoomUser(
    val user: User,
    val roomUser: RoomMember?
)
