package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit

import org.evvoto.chat.core.domain.Permissions
import org.evvoto.chat.core.domain.Room
import org.evvoto.chat.core.entities.Content

/**
 * Requires a non-null room: room!! throws NullPointerException before any permission is checked.
 */
internal suspend fun RoomEditViewModel.roomPermissions(
    room: Room?,
    permissions: Permissions
): RoomPermissions {
    val edit = permissionManager.updatePermissions(Content.RoomEdit(room!!), permissions)
    // A room without an id is checked as id 0 for both member-visibility flags.
    val hideMembersSwitcher = permissionManager.updatePermissions(Content.HideMembersSwitch(room.id ?: 0), permissions)
    val hideMembersList = permissionManager.updatePermissions(Content.HideMembersList(room.id ?: 0), permissions)
    // Removal is checked without a room, so it does not depend on which room is open.
    val remove = permissionManager.updatePermissions(Content.RoomRemove, permissions)
    return RoomPermissions(
        room = room,
        canEditRoom = edit,
        hideMembersSwitch = hideMembersSwitcher,
        hideMembersList = hideMembersList,
        canRemoveRoom = remove
    )
}
