/*
 * Click handler that asks for confirmation before deleting a room. Calling it only posts a
 * ConfirmationDialog to dialogLive. The removal starts when the positive button is clicked. It
 * maps two backend error codes to messages that name the room, mirrors its state into
 * leaveRoomLce, and on success posts an info popup and hands backToRooms to pendingItems.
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
import org.evvoto.chat.core.domain.Room
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.helpers.ConfirmationDialog
import org.evvoto.chat.helpers.execute

internal class RoomRemoveClickAction(
    private val room: Room,
    private val viewModel: RoomEditViewModel
) : () -> Unit {

    override fun invoke() {
        // Nothing is sent to the backend here. The OK button's onClick starts removeRoom, sending
        // 0 when the room id is null and using an empty string when the name is null.
        viewModel.dialogLive.value = ConfirmationDialog(
            message = StringValue.Static(R.string.space_detail_view_delete_room_alert_second),
            positive = ButtonValue(
                title = StringValue.Static(R.string.ok_button),
                onClick = {
                    flowLce { viewModel.roomInteractor.removeRoom(room.id ?: 0) }
                        .mapError(
                            { it.isBackendCode("rooms:remove:805") },
                            StringValue.Static(R.string.rooms_remove_805, room.name ?: "")
                        )
                        .mapError(
                            { it.isBackendCode("rooms:remove:806") },
                            StringValue.Static(R.string.rooms_remove_806, room.name ?: "")
                        )
                        .onEachSetToLce(viewModel.leaveRoomLce)
                        .onSuccess {
                            viewModel.popupLive.postInfo(
                                StringValue.Static(
                                    R.string.space_detail_view_delete_room_info_message,
                                    room.name ?: ""
                                )
                            )
                            // This runs only after the info popup has been posted.
                            viewModel.pendingItems.execute(backToRooms(viewModel))
                        }.launchIn(viewModel.viewModelScope)
                }
            )
        )
    }
}
