/*
 * Empty directions holder that defines no navigation actions from this screen.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_share_post

class RoomSharePostFragmentDirections private constructor() {
    companion object
}
