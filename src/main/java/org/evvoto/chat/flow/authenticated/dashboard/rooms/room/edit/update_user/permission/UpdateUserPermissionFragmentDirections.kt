/*
 * Offers no navigation actions: a private constructor and an empty companion.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_user.permission

class UpdateUserPermissionFragmentDirections private constructor() {
    companion object
}
