/*
 * Pairs a room id and display name with its source InvitableRoom.
 */
package org.evvoto.chat.core.interactors

import org.evvoto.chat.core.domain.InvitableRoom

data class RoomItem(
    val roomId: Int,
    val roomName: String,
    val original: InvitableRoom
)
