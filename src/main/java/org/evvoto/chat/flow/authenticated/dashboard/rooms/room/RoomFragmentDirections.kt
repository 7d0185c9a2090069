/*
 * Declares no navigation actions; the private constructor and empty companion offer nothing to
 * call.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

class RoomFragmentDirections private constructor() {
  companion object {
  }
}
