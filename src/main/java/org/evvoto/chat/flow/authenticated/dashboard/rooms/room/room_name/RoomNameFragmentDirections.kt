/*
 * Defines no navigation actions, and its private constructor prevents outside instantiation.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_name

class RoomNameFragmentDirections private constructor() {
    companion object
}
