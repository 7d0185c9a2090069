/*
 * Opens the standard permissions screen for the room in the stored Edit arguments by posting the
 * bottom-sheet direction to the view model's navigateLive.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit

import org.evvoto.chat.app.NavGraphBottomsheetDirections
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.CreateEditArgs

class RoomPermissionsClick(
    private val model: RoomEditViewModel,
    private val edit: CreateEditArgs.Edit
) : () -> Unit {
    override fun invoke() {
        NavGraphBottomsheetDirections.actionToRoomStandardPermissionsFragment(edit).let { direction ->
            model.navigateLive.navigateTo(direction)
        }
    }
}
