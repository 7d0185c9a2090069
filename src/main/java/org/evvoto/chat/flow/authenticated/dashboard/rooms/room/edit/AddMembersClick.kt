package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit

import org.evvoto.chat.app.NavGraphBottomsheetDirections
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.add_users.AddUsersArgs

/**
 * Opens the search for people to add to the loaded room; does nothing before it is loaded.
 */
class AddMembersClick(
    private val model: RoomEditViewModel
) : () -> Unit {
    override fun invoke() {
        model.roomLive.value?.let { room ->
            model.navigateLive.navigateTo(NavGraphBottomsheetDirections.actionToAddUsersFragment(AddUsersArgs(room.id ?: 0)))
        }
    }
}
