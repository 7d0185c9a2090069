/*
 * Holds a room together with the answers to four permission checks made for it.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit

import org.evvoto.chat.core.domain.Room

data class RoomPermissions(
    val room: Room,
    val canEditRoom: Boolean,
    val hideMembersSwitch: Boolean,
    val hideMembersList: Boolean,
    val canRemoveRoom: Boolean
)
