/*
 * Click handler that leaves the room with the given roomId. The leaveRoom call runs inside flowLce
 * and its loading, error and success states are mirrored into removeRoomLce. On success,
 * backToRooms is handed to pendingItems.execute. The flow is launched in viewModelScope, so it is
 * cancelled together with the view model.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit

import androidx.lifecycle.viewModelScope
import de.evvoto.app.R
import kotlinx.coroutines.flow.launchIn
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.isBackendCode
import org.zalretix.commons.zalretix_commons.helpers.mapError
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.evvoto.chat.helpers.execute

internal class RoomLeaveClickAction(
    private val viewModel: RoomEditViewModel,
    private val roomId: Int
) : () -> Unit {

    override operator fun invoke() {
        // Only the backend code rooms:member:802 is turned into a static string resource; every
        // other error passes through unchanged.
        flowLce { viewModel.roomInteractor.leaveRoom(roomId) }
            .mapError(
                { it.isBackendCode("rooms:member:802") },
                StringValue.Static(R.string.space_detail_view_leave_room_user_is_last_admin_error)
            ).onEachSetToLce(viewModel.removeRoomLce)
            .onSuccess { viewModel.pendingItems.execute(backToRooms(viewModel)) }
            .launchIn(viewModel.viewModelScope)
    }
}
