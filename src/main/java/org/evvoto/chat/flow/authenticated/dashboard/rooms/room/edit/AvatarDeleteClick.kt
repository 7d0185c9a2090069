package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit

/**
 * The logo's delete button: the logo is removed only after the user confirms.
 */
class AvatarDeleteClick(
    private val model: RoomEditViewModel
) : () -> Unit {
    override fun invoke() {
        model.onDeleteAvatarClick()
    }
}
