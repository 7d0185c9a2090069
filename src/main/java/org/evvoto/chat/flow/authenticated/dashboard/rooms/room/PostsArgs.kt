/*
 * Bundles room arguments, which may be null, with required permissions.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import org.evvoto.chat.core.domain.Permissions
import org.evvoto.chat.core.domain.RoomArgs

data class PostsArgs(
  val roomData: RoomArgs?,
  val permissions: Permissions
)
