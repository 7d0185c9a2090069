package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit

import org.evvoto.chat.core.domain.Room

/**
 * The delete button: the first of two confirmations before the room is removed.
 */
class DeleteRoomClick(
    private val room: Room,
    private val model: RoomEditViewModel
) : () -> Unit {
    override fun invoke() {
        model.onRoomRemoveClick(room)
    }
}
