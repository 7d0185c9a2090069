/*
 * Contract for signing in with a given login type and signing out.
 */
package org.evvoto.chat.core.entities

import org.evvoto.chat.core.domain.LoginTokenState
import org.evvoto.chat.core.domain.LoginType

interface LoginManager {

    suspend fun login(type: LoginType): LoginTokenState

    suspend fun logout()

}
