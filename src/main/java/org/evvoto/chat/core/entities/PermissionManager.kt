/*
 * Contract for reading the current permissions, streaming them, checking them against a given
 * content, and updating the permissions tied to a content.
 */
package org.evvoto.chat.core.entities

import kotlinx.coroutines.flow.Flow
import org.evvoto.chat.core.domain.Permissions

interface PermissionManager {
    val permissions: Permissions

    fun observePermissions(): Flow<Permissions>

    /**
     * Emits the permissions again on each change.
     */
    fun observePermissionChanges(): Flow<Permissions>

    fun hasPermissionsForContent(content: Content): Flow<Boolean>

    fun hasPermission(content: Content, permissions: Permissions): Boolean

    suspend fun updatePermissions(content: Content, permissions: Permissions)
}
