/*
 * Passes the room args through unchanged and ignores the room type argument.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import org.evvoto.chat.core.domain.RoomArgs

internal object ArgsOfRoomType : (RoomArgs?, RoomType?) -> RoomArgs? {
    override fun invoke(
        value: RoomArgs?,
        type: RoomType?,
    ): RoomArgs? = value
}
