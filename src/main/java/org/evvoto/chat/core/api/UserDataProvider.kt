/*
 * Exposes the signed-in user's fields and a StateFlow of SignedUserData for observers, and lets
 * callers replace the user or update its role id and display name.
 */
package org.evvoto.chat.core.api

import kotlinx.coroutines.flow.StateFlow
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.entities.Cleanable

interface UserDataProvider : Cleanable {
    fun setUser(user: User)
    val id: Int
    val avatarUrl: String?
    val username: String?
    val displayName: String?
    val email2: String?
    fun isOnline(): Boolean
    val roleId: Int
    fun observeUser(): StateFlow<SignedUserData?>
    fun updateField(roleId: Int, displayName: String?)
}
