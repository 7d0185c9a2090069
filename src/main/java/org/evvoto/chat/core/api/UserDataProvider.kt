package org.evvoto.chat.core.api

import kotlinx.coroutines.flow.StateFlow
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.entities.Cleanable

interface UserDataProvider : Cleanable {

    fun setUser(user: User?)

    val id: Int

    val avatarUrl: String
    val username: String
    val displayName: String
    val email2: String
    val isOnline: Boolean
    val roleId: Int

    /**
     * As a StateFlow it always holds a current value, and new collectors receive it at once.
     */
    fun observeUser(): StateFlow<User?>

    fun updateField(column: Int, value: String?)
}
