/*
 * Points postFilter at the loaded room and tracks a visit event named after it.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import org.evvoto.chat.core.domain.Room
import org.evvoto.chat.core.entities.Event

internal fun RoomViewModel.onRoomLoaded(room: Room?) {
    postFilter.value = RoomType.Single(room)
    eventTracker.trackEvent(Event.USER_VISITED_SPECIFIC_ROOM(room?.name))
}
