/*
 * Leaves the room edit flow for the room list. It navigates the given NavController to the room
 * holder destination, removing the room screen from the back stack, and then closes the view
 * model.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import de.evvoto.app.R
import org.evvoto.chat.app.NavGraphDashboardDirections
import org.evvoto.chat.core.domain.RoomArgs
import org.evvoto.chat.flow.authenticated.dashboard.rooms.RoomHolderArgs
import org.evvoto.chat.flow.authenticated.dashboard.rooms.RoomHolderType

class RoomEditBackToRooms(
    private val model: RoomEditViewModel
) : (NavController) -> Unit {
    override fun invoke(controller: NavController) {
        // The room holder gets a Room type whose RoomArgs fields are all null. Only this
        // direction's arguments bundle is used, because the action id and options are passed
        // explicitly below. setPopUpTo with inclusive true also pops roomFragment itself, so Back
        // does not return to it.
        NavGraphDashboardDirections.actionToRoomHolderFragment(
            args = RoomHolderArgs(
                RoomHolderType.Room(args = RoomArgs(null, null, null, null)),
                null
            )
        ).let { direction ->
            NavOptions.Builder()
                .setPopUpTo(R.id.roomFragment, true)
                .build().let { navOptions ->
                    controller.navigate(
                        resId = R.id.action_to_roomHolderFragment,
                        args = direction.arguments,
                        navOptions = navOptions
                    )
                }
        }
        // This runs after navigate returns, so the view model is closed only once the new
        // destination has been requested.
        model.close()
    }
}

/** The action that takes the user from the deleted or left room back to the room list. */
internal fun backToRooms(model: RoomEditViewModel) = RoomEditBackToRooms(model)
