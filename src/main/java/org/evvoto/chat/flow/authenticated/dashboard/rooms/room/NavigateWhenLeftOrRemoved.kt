/*
 * Navigates to the room holder screen with fresh room args: no room id, the ALL filter, no user,
 * no search term and no deep link. It keeps no state, so each call makes one navigate call on the
 * controller passed in.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import androidx.navigation.NavController
import org.evvoto.chat.app.NavGraphDashboardDirections
import org.evvoto.chat.core.domain.RoomArgs
import org.evvoto.chat.flow.authenticated.dashboard.rooms.RoomHolderArgs
import org.evvoto.chat.flow.authenticated.dashboard.rooms.RoomHolderType

internal object NavigateWhenLeftOrRemoved : (NavController) -> Unit {
    override fun invoke(navigation: NavController) = navigation.navigate(
        NavGraphDashboardDirections.actionToRoomHolderFragment(
            args = RoomHolderArgs(
                type = RoomHolderType.Room(
                    RoomArgs(
                        roomId = null,
                        filter = RoomArgs.Filter.ALL,
                        userId = null,
                        search = null,
                    )
                ),
                deepLinkUri = null,
            )
        )
    )
}
