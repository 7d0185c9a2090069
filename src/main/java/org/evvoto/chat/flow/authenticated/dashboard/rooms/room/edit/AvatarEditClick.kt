package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit

import org.evvoto.chat.helpers.AttachmentType

/**
 * Lets the user pick one image from the gallery or the camera; the pick is uploaded as the room's
 * logo.
 */
class AvatarEditClick(
    private val model: RoomEditViewModel
) : () -> Unit {
    override fun invoke() {
        model.pickAttachments(arrayOf(AttachmentType.IMAGE, AttachmentType.CAMERA), false)
    }
}
