/*
 * Builds the post list header from room args, header data and the room, and wires its callbacks
 * back into the view model. Typing updates the view model's search query. Tapping the user count
 * checks a permission on a background dispatcher, then switches to the main thread to either open
 * the member list bottom sheet or post an error popup.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import androidx.lifecycle.viewModelScope
import de.evvoto.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.app.NavGraphBottomsheetDirections
import org.evvoto.chat.core.domain.Room
import org.evvoto.chat.core.domain.RoomArgs
import org.evvoto.chat.core.entities.Content
import org.evvoto.chat.core.entities.ImageType
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_members.RoomMembersArgs
import org.evvoto.chat.helpers.withRequestCode

internal class PostHeaderMapper(
    private val viewModel: RoomViewModel,
) : (RoomArgs?, RoomHeader, Room?) -> PostItem.Header {

    /**
     * Count text appears only when the args name a room. The search term uses the live query
     * first, then the args' search, then an empty string.
     */
    override fun invoke(
        args: RoomArgs?,
        header: RoomHeader,
        room: Room?,
    ) = PostItem.Header(
        text = if (args?.roomId != null) header.countText else null,
        image = viewModel.imageProvider.getImage(room?.logoUid, ImageType.ROOM_LOGO_DETAIL),
        searchTerm = viewModel.searchQuery.value ?: args?.search ?: "",
        onSearchChanged = { viewModel.searchQuery.value = it },
        onUserCountClicked = {
            with(viewModel) {
                viewModelScope.launch(Dispatchers.Default) {
                    // When the room is null, the HideMembersList check runs against id 0.
                    val allowed = permissionManager.hasPermission(
                        permissions = permissionManager.permissions,
                        content = Content.HideMembersList(room?.id ?: 0),
                    )
                    withContext(Dispatchers.Main) {
                        if (allowed) {
                            // The room id comes from the view model's current args, not from the
                            // room. A missing id or member count becomes 0, and the route carries
                            // request code 3.
                            sharedModel.navigation.navigateTo(
                                NavGraphBottomsheetDirections.actionRoomMemberListFragment(
                                    args = RoomMembersArgs(
                                        roomId = roomArgs.value?.roomId ?: 0,
                                        userCount = room?.memberCount?.toInt() ?: 0,
                                        dismiss = true
                                    )
                                )
                                    .withRequestCode(3)
                            )
                        } else {
                            popupNotifications.postError(
                                StringValue.Static(R.string.space_detail_view_memberlist_hidden)
                            )
                        }
                    }
                }
            }
        }
    )
}
