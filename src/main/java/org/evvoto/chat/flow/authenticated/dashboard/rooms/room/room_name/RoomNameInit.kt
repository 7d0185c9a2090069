/*
 * Fills the model's name field from a room, writing an empty string when the room has no name.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_name

import org.evvoto.chat.core.domain.Room

internal class RoomNameInit(
    private val model: RoomNameViewModel
) {

    suspend operator fun invoke(room: Room) {
        model.nameInput.value = room.name ?: ""
    }
}
