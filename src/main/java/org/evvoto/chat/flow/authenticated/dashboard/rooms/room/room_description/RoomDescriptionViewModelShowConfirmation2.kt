/*
 * Invoking it sends the view model's navigator back without saving the description.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_description

private class RoomDescriptionViewModelShowConfirmation2(
    private val viewModel: RoomDescriptionViewModel,
) : (() -> Unit) {
    override fun invoke() {
        viewModel.navigator.navigateBack()
    }
}
