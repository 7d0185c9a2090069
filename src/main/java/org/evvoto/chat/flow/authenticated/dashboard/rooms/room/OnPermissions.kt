/*
 * Sets loadingState from the permissions: true when args or its roomId is null, otherwise whether
 * post creation in that room is permitted.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import org.evvoto.chat.core.domain.Permissions
import org.evvoto.chat.core.domain.RoomArgs
import org.evvoto.chat.core.entities.Content

internal suspend fun RoomViewModel.onPermissions(permissions: Permissions, args: RoomArgs?) {
    loadingState.value = when (val roomId = args?.roomId) {
        null -> true
        else -> permissionManager.hasPermission(Content.PostCreate(roomId), permissions)
    }
}
