package org.evvoto.chat.core.entities

import kotlinx.coroutines.flow.Flow
import org.evvoto.chat.core.domain.Permissions

interface PermissionStorage : Cleanable {
    suspend fun savePermissions(rooms: Map<Int, List<String>>)

    /**
     * Emits the stored permissions each time they change, unlike getPermissionsBlocking(), which
     * reads them once.
     */
    fun getPermissionsFlow(): Flow<Permissions>

    suspend fun saveRolePermissions(roomId: Int, permissions: List<String>)

    fun getPermissionsBlocking(): Permissions

    /**
     * Replaces the user-level permissions and returns the stored result.
     */
    suspend fun setUserPermissions(permissions: List<String>): Permissions
}
