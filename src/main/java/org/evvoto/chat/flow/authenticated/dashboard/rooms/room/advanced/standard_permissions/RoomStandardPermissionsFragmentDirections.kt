/*
 * Has no outgoing navigation actions and cannot be instantiated.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.standard_permissions

class RoomStandardPermissionsFragmentDirections private constructor() {
    companion object
}
