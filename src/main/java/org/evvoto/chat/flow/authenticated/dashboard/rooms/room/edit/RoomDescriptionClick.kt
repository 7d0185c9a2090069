/*
 * Click handler for the room description row. It posts navigation to the description screen
 * through the view model, but only when it was built with clickable true.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit

import org.evvoto.chat.app.NavGraphBottomsheetDirections
import org.evvoto.chat.core.domain.Room
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.CreateEditArgs

class RoomDescriptionClick(
    private val clickable: Boolean,
    private val model: RoomEditViewModel,
    private val room: Room
) : () -> Unit {
    override fun invoke() {
        if (clickable) {
            // A room without an id is passed on as id 0.
            val direction = NavGraphBottomsheetDirections.actionRoomDescription(CreateEditArgs.Edit(room.id ?: 0))
            model.navigateLive.navigateTo(direction)
        }
    }
}
