/*
 * Declares no navigation actions from this screen and cannot be instantiated.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.room_interactions

class RoomInteractionsFragmentDirections private constructor() {
    companion object
}
