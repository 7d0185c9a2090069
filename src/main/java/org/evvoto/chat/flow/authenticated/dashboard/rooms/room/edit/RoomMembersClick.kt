/*
 * Builds member-list arguments from the room and opens that list.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit

import org.evvoto.chat.app.NavGraphBottomsheetDirections
import org.evvoto.chat.core.domain.Room
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_members.RoomMembersArgs

/**
 * Opens the room's member list inside the sheet.
 */
class RoomMembersClick(
    private val room: Room,
    private val model: RoomEditViewModel
) : () -> Unit {
    override fun invoke() {
        // A missing id or member count is passed as 0; the last flag is always false here.
        val args = RoomMembersArgs(room.id ?: 0, (room.memberCount ?: 0).toInt(), false)
        model.navigateLive.navigateTo(NavGraphBottomsheetDirections.actionRoomMemberListFragment(args))
    }
}
