/*
 * Stores the given room in roomLive and sets nameInput to the room's logo image URL, or to null
 * when the logoUid is null or blank.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit

import org.evvoto.chat.core.domain.FileType
import org.evvoto.chat.core.domain.Room
import org.evvoto.chat.core.entities.ImageType

internal suspend fun RoomEditViewModel.applyRoom(room: Room) {
    roomLive.value = room
    val avatarUrl = imageProvider.getImage(room.logoUid, ImageType.ROOM_LOGO_DETAIL)
    nameInput.value = when (room.logoUid.isNullOrBlank()) {
        true -> null
        false -> FileType.Url(avatarUrl)
    }
}
