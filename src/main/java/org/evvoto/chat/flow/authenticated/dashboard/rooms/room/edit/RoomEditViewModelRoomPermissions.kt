/*
 * Builds a RoomPermissions for a room by running four permissionManager checks against the given
 * permissions and bundling the answers with the room.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit

import org.evvoto.chat.core.domain.Permissions
import org.evvoto.chat.core.domain.Room
import org.evvoto.chat.core.entities.Content

internal suspend fun RoomEditViewModel.roomPermissions(
    room: Room?,
    permissions: Permissions
): RoomPermissions {
    // room must be non-null; the !! throws otherwise and lets the later lines use it unchecked.
    val edit = permissionManager.hasPermission(Content.RoomEdit(room!!), permissions)
    // A room with no id is checked as id 0.
    val hideMembersSwitcher = permissionManager.hasPermission(Content.HideMembersSwitch(room.id ?: 0), permissions)
    val hideMembersList = permissionManager.hasPermission(Content.HideMembersList(room.id ?: 0), permissions)
    val remove = permissionManager.hasPermission(Content.RoomRemove, permissions)
    return RoomPermissions(
        room = room,
        canEditRoom = edit,
        hideMembersSwitch = hideMembersSwitcher,
        hideMembersList = hideMembersList,
        canRemoveRoom = remove
    )
}
