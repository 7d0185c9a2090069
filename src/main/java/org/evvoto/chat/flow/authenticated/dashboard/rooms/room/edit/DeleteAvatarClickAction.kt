/*
 * Click handler that removes the current room's logo by sending editRoom a copy of the room with
 * logoUid set to null and no file. It mirrors the request state into avatarUploadLce and clears
 * nameInput on success.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.onSuccess

internal class DeleteAvatarClickAction(
    private val viewModel: RoomEditViewModel
) : () -> Unit {

    override fun invoke() {
        // Does nothing when no room has been loaded into roomLive.
        viewModel.roomLive.value?.let { room ->
            val updateMethod = room.copy(logoUid = null)
            viewModel.roomInteractor
                .editRoom(room = updateMethod, file = null)
                .onEachSetToLce(viewModel.avatarUploadLce)
                .onSuccess {
                    viewModel.nameInput.value = null
                }.launchIn(viewModel.viewModelScope)
        }
    }
}
