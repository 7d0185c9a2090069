/*
 * Handles the confirmation dialog's No button by leaving the screen without saving.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_name

class RoomNameConfirmCancel(
    private val model: RoomNameViewModel,
) : () -> Unit {

    override fun invoke() = model.navigation.navigateBack()
}
