/*
 * Holds a bare companion object and defines no navigation actions.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_users

class UpdateUsersFragmentDirections {
  companion object
}
