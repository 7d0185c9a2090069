/*
 * Opens the new-post screen from the room's app bar. Invoking this function object sends the
 * room-to-new-post direction through the shared model's navigation.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import org.evvoto.chat.app.NavGraphDirections
import org.evvoto.chat.core.domain.Room
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.new_post.NewPostArgs

internal class AppBarNewPostAction(
    private val model: RoomViewModel,
    private val room: Room?
) :
    () -> Unit {
    override fun invoke() {
        // A null room sends id 0, and the second NewPostArgs value is always null.
        model.sharedModel.navigation.navigateTo(
            NavGraphDirections.roomFragmentToNewPostFragment(
                NewPostArgs(room?.id ?: 0, null)
            )
        )
    }
}
