/*
 * Holds no navigation actions: a private constructor and an empty companion.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.create

class RoomCreateFragmentDirections private constructor() {
    companion object
}
