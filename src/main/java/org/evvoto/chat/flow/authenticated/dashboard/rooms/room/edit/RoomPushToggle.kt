/*
 * Changes the room's ROOM_SINGLE push setting when its switch is toggled.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.evvoto.chat.core.domain.PushType

class RoomPushToggle(
    private val model: RoomEditViewModel
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        // Ignored while roomLive is empty. Otherwise the change flow reports its progress into
        // removeLce and runs in viewModelScope, so it is cancelled when the view model is cleared.
        model.roomLive.value?.let { room ->
            model.pushConfigInteractor.changePushConfig(room.id!!, PushType.ROOM_SINGLE, isChecked)
                .onEachSetToLce(model.removeLce)
                .launchIn(model.viewModelScope)
        }
    }
}
