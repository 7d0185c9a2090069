package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce

/**
 * The switch reads "hide the member list", so checking it turns member listing off.
 */
class HideMembersListToggle(
    private val model: RoomEditViewModel
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        model.roomLive.value?.let { room ->
            model.roomInteractor.editRoom(room, roomRoles = !isChecked)
                .onEachSetToLce(model.removeLce)
                .launchIn(model.viewModelScope)
        }
    }
}
