/*
 * Logs the incoming room args and, only when no room id is given, loads room types in
 * viewModelScope, writing each state the flow emits into headerLce.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.evvoto.chat.core.domain.RoomArgs
import timber.log.Timber

internal fun RoomViewModel.onRoomArgs(
    roomArgs: RoomArgs?,
) {
    Timber.tag("RoomEventTag")
    Timber.d("RoomViewModel.init onEach: $roomArgs")
    // A present roomId skips the load, so headerLce is left unchanged here.
    if (roomArgs?.roomId == null) {
        flowLce {
            roomInteractor.loadRoomTypes()
        }.onEachSetToLce(headerLce)
            .launchIn(viewModelScope)
    }
}
