/*
 * Declares no navigation actions: the companion is empty and the private constructor blocks
 * instances.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_push_edit

class RoomPushEditFragmentDirections private constructor() {
  companion object
}
