package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.evvoto.chat.core.domain.Permissions
import org.evvoto.chat.core.domain.Room
import org.evvoto.chat.core.entities.Content
import org.evvoto.chat.core.entities.Event

internal fun RoomViewModel.onRoomLoaded(room: Room?) {
    // A null room still sets the filter and records the visit with a null name.
    postFilter.value = RoomType.Single(room)
    eventTracker.trackEvent(Event.USER_VISITED_SPECIFIC_ROOM(room?.name))
    // The room's own permissions, as the backend sends them with the room, gate its posts' actions.
    val roomId = room?.id ?: return
    viewModelScope.launch {
        permissionManager.updatePermissions(Content.PostCreate(roomId), Permissions(emptyList(), mapOf(roomId to room.permissions.orEmpty())))
    }
}
