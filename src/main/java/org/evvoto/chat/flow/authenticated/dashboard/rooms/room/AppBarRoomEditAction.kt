/*
 * Opens the room-edit bottom sheet from the app bar for the room in the view model's current args.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import org.evvoto.chat.app.NavGraphBottomsheetDirections
import org.evvoto.chat.helpers.navigationOf

internal class AppBarRoomEditAction(private val model: RoomViewModel) :
    () -> Unit {
    override fun invoke() {
        // This does nothing while roomArgs has no value or its roomId is null.
        model.roomArgs.value?.roomId?.let { id ->
            model.sharedModel.navigation.navigateTo(
                navigationOf(NavGraphBottomsheetDirections.actionRoomEdit(id))
            )
        }

    }
}
