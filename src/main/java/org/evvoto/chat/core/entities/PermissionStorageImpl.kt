/*
 * Stores user-wide and per-room permission lists in a proto DataStore and hands them out as domain
 * Permissions converted by toPermissions. Reads come either as a debounced flow or as one blocking
 * snapshot; writes go to proto extension helpers, or, for cleaning, rebuild the stored message
 * with both lists emptied.
 */
package org.evvoto.chat.core.entities

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.LoggableImpl
import org.evvoto.chat.core.ProtoPermissions
import org.evvoto.chat.core.domain.Permissions
import org.evvoto.chat.core.entities.proto.setRoomPermissions
import org.evvoto.chat.core.entities.proto.setUserPermissions
import org.evvoto.chat.core.entities.proto.updateRoomPermissions

class PermissionStorageImpl(
    private val dataStore: DataStore<ProtoPermissions>
) : PermissionStorage, Loggable by LoggableImpl("PermissionStorageImpl", false) {

    override fun getPermissionsFlow(): Flow<Permissions> {
        // When updates arrive less than 50 ms apart, only the last is emitted, so collectors skip
        // intermediate states.
        return dataStore.data.debounce(50L).map { perms -> perms.toPermissions() }
    }

    override fun getPermissionsBlocking(): Permissions {
        // Blocks the calling thread until DataStore yields its current value.
        return runBlocking { dataStore.data.first().toPermissions() }
    }

    override suspend fun savePermissions(rooms: Map<Int, List<String>>) {
        dataStore.setRoomPermissions(rooms)
    }

    override suspend fun saveRolePermissions(
        roomId: Int,
        permissions: List<String>,
    ) {
        dataStore.updateRoomPermissions(roomId, permissions)
    }

    override suspend fun clean() {
        clearAllPermissions()
    }

    private suspend fun clearAllPermissions(): Permissions {
        // updateData returns the message it stored, here the one with both lists cleared.
        val permissions = dataStore.updateData { data ->
            runBlocking {
                data.toBuilder()
                    .clearUserPermissions()
                    .clearRoomsPermissions()
                    .build()
            }
        }
        return permissions.toPermissions()
    }

    override suspend fun setUserPermissions(permissions: List<String>): Permissions {
        return dataStore.setUserPermissions(permissions).toPermissions()
    }
}
