/*
 * Declares no navigation actions: an empty companion and a private constructor.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.add_users

class AddUsersFragmentDirections private constructor() {

    companion object
}
