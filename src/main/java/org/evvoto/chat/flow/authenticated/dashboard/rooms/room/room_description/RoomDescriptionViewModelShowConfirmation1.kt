/*
 * Calls the view model's onSaveClicked each time it is invoked with no arguments.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_description

private class RoomDescriptionViewModelShowConfirmation1(
    private val viewModel: RoomDescriptionViewModel,
) : (() -> Unit) {
    override fun invoke() {
        viewModel.onSaveClicked()
    }
}
