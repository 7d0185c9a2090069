package org.evvoto.chat.core.entities

import kotlinx.coroutines.flow.Flow
import org.evvoto.chat.core.domain.Permissions

interface PermissionStorage : Cleanable {
    suspend fun save(permissions: Map<Content, List<String>>)

    /**
     * May emit null, unlike getPermissions(), which never returns null.
     */
    fun observe(): Flow<Permissions?>

    suspend fun saveRolePermissions(roleId: Int, permissions: List<String>)

    fun getPermissions(): Permissions

    suspend fun deleteRolePermissions(roleId: List<Int>)
}
