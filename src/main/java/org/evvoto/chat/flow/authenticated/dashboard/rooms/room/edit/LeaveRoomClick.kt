package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit

import org.evvoto.chat.core.domain.Room

/**
 * The leave button: asks first; leaving runs from the dialog's positive button.
 */
class LeaveRoomClick(
    private val room: Room,
    private val model: RoomEditViewModel
) : () -> Unit {
    override fun invoke() {
        model.onRoomLeaveClick(room.id ?: 0)
    }
}
