/*
 * Handles the confirmation dialog's Yes button by running the model's save action.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_name

class RoomNameConfirmSave(
    private val model: RoomNameViewModel
) : () -> Unit {

    override fun invoke() = model.onSaveClicked()
}
