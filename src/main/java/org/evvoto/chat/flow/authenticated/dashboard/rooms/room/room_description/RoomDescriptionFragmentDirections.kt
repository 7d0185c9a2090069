/*
 * Defines no navigation actions, because the companion object is empty.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_description

class RoomDescriptionFragmentDirections private constructor() {
    companion object
}
