/*
 * Opens the members' roles screen for the room held by this handler.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit

import org.evvoto.chat.app.NavGraphBottomsheetDirections
import org.evvoto.chat.core.domain.Room
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_users.UpdateUsersArgs

/**
 * Opens the list of members whose roles an admin manages.
 */
class RoomPermissionsMembersClick(
    private val room: Room,
    private val model: RoomEditViewModel
) : () -> Unit {
    override fun invoke() {
        // A room without an id is passed as 0; the room comes from the constructor, not from the
        // view model.
        model.navigateLive.navigateTo(NavGraphBottomsheetDirections.actionToUpdateUsersFragment(UpdateUsersArgs(room.id ?: 0)))
    }
}
