/*
 * Holds no navigation actions; its companion object is empty.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_user

class UpdateUserFragmentDirections {
    companion object
}
