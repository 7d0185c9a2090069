/*
 * Converts the stored proto into domain Permissions, unwrapping each room entry to its plain
 * permission list.
 */
package org.evvoto.chat.core.entities

import org.evvoto.chat.core.ProtoPermissions
import org.evvoto.chat.core.domain.Permissions

fun ProtoPermissions.toPermissions(): Permissions {
    val user = this.userPermissionsList
    val rooms = this.roomsPermissionsMap.mapValues { it.value.permissionsList }
    return Permissions(user, rooms)
}
