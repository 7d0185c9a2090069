/*
 * Sends NavigateWhenLeftOrRemoved through searchInput, without showing any error.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import org.evvoto.chat.helpers.execute

internal fun RoomViewModel.onRoomSubscriberLeft() {
    searchInput.execute(NavigateWhenLeftOrRemoved)
}
