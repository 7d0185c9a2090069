/*
 * Holds navigation directions but defines no actions, and cannot be instantiated.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.users_list

class UserListFragmentDirections private constructor() {
    companion object
}
