/*
 * Declares no navigation actions; the private constructor and empty companion leave nothing to
 * call.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.authorized_groups

class RoomAuthorizedGroupsFragmentDirections private constructor() {
    companion object {
    }
}
