/*
 * Either a single room, whose Room may be null, or the All singleton.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import org.evvoto.chat.core.domain.Room

sealed class RoomType {
  data class Single(val room: Room?) : RoomType()
  object All : RoomType()
}
