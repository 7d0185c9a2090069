/*
 * Only stores the chosen file type in the view model's uploadFileType.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit

import org.evvoto.chat.core.domain.FileType

internal suspend fun RoomEditViewModel.uploadPhotoAction(fileType: FileType) {
    uploadFileType.value = fileType
}
