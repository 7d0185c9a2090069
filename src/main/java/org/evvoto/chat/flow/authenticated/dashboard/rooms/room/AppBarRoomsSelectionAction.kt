/*
 * Opens the rooms-selection screen from the app bar by sending an argument-free action direction
 * through the shared model's navigation.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import androidx.navigation.ActionOnlyNavDirections
import de.evvoto.app.R
import org.evvoto.chat.helpers.navigationOf

internal class AppBarRoomsSelectionAction(private val model: RoomViewModel) :
    () -> Unit {
    override fun invoke() {
        // No room id is read, so this works even before roomArgs holds a value.
        model.sharedModel.navigation.navigateTo(
            navigationOf(
                ActionOnlyNavDirections(R.id.action_roomsSelectionFragment),
                false,
                true
            )
        )
    }
}
