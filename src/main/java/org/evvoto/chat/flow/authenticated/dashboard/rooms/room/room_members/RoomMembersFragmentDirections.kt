/*
 * Holds no navigation actions; the companion object is empty.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_members

class RoomMembersFragmentDirections private constructor() {
    companion object
}
