/*
 * Opens the room configuration screen: invoking it builds the bottom-sheet direction from the
 * stored Edit arguments and posts it to the view model's navigateLive.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit

import org.evvoto.chat.app.NavGraphBottomsheetDirections
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.CreateEditArgs

class RoomConfigClick(
    private val model: RoomEditViewModel,
    private val edit: CreateEditArgs.Edit
) : () -> Unit {
    override fun invoke() {
        NavGraphBottomsheetDirections.actionToRoomConfigFragment(edit).let { direction ->
            model.navigateLive.navigateTo(direction)
        }
    }
}
