/*
 * Opens the push settings sheet for the room currently held in roomLive.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit

import org.evvoto.chat.app.NavGraphBottomsheetDirections
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_push_edit.RoomPushEditArgs

class RoomNotificationClick(
    private val model: RoomEditViewModel
) : () -> Unit {
    override fun invoke() {
        // Does nothing while roomLive holds no room; a loaded room without an id throws at the !!
        // below.
        model.roomLive.value?.let { room ->
            val direction = NavGraphBottomsheetDirections.actionRoomPushEdit(RoomPushEditArgs(roomId = room.id!!))
            model.navigateLive.navigateTo(direction)
        }
    }
}
