/*
 * Posts an error naming the room held in postsLce, or an empty name when it holds no data. It then
 * sends the same navigation command used when leaving.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.helpers.execute

internal fun RoomViewModel.onRoomSubscriberRemoved() {
    popupNotifications.postError(
        StringValue.Static(
            R.string.member_remove_from_room,
            postsLce.data.value?.name ?: ""
        )
    )
    searchInput.execute(NavigateWhenLeftOrRemoved)
}
