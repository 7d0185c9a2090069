/*
 * Lists no navigation actions, and the private constructor blocks instances.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit

class RoomEditFragmentDirections private constructor() {
    companion object
}
