package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit

import org.evvoto.chat.app.NavGraphBottomsheetDirections
import org.evvoto.chat.core.domain.Room
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.CreateEditArgs

/**
 * Row handler for the name; like the description row it is built for every user, so the edit
 * permission is checked here.
 */
class RoomNameClick(
    private val clickable: Boolean,
    private val model: RoomEditViewModel,
    private val room: Room
) : () -> Unit {
    override fun invoke() {
        if (clickable) {
            model.navigateLive.navigateTo(NavGraphBottomsheetDirections.actionRoomName(CreateEditArgs.Edit(room.id ?: 0)))
        }
    }
}
