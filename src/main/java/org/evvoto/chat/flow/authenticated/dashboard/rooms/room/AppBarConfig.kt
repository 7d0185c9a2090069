/*
 * Builds the room screen's app bar from the active flag, the room header and the room, as a
 * three-argument function. The left button opens room selection, and the middle shows the header
 * title and count and opens room editing. The right new-post button appears only when active is
 * true.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import de.evvoto.app.R
import org.evvoto.chat.core.domain.Room
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.authenticated.dashboard.AppBar
import org.zalretix.commons.zalretix_commons.helpers.StringValue

internal class AppBarConfig(
    private val model: RoomViewModel
) : Function3<Boolean?, RoomHeader, Room?, AppBar> {

    override fun invoke(
        active: Boolean?,
        roomHeader: RoomHeader,
        room: Room?
    ): AppBar {
        return AppBar(
            left = ButtonValue(
                title = StringValue.Static(R.string.tab_item_room),
                icon = R.drawable.ic_group_294,
                onClick = AppBarRoomsSelectionAction(model)
            ),
            middle = ButtonValue(
                title = roomHeader.title,
                subtitle = roomHeader.count,
                onClick = AppBarRoomEditAction(model)
            ),
            right = if (active!!) {
                ButtonValue(
                    title = StringValue.Static(R.string.newpost_screen_title),
                    icon = R.drawable.ic_new_message,
                    onClick = AppBarNewPostAction(model, room)
                )
            } else {
                null
            },
        )
    }
}
