/*
 * Offers no actions, and its private constructor prevents any instances.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.standard_permissions.permissionType

class RoomPermissionsTypeFragmentDirections private constructor() {
  companion object
}
