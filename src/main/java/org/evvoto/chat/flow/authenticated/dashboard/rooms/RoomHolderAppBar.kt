/*
 * Defines the three app bar modes a room holder can use, each a singleton object.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms

sealed class RoomHolderAppBar{
  object Default: RoomHolderAppBar()
  object ProblemManagement: RoomHolderAppBar()
  object ProblemFilter: RoomHolderAppBar()
}
