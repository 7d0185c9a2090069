/*
 * Contract for checking login form input and logging in with a login type and device info,
 * returning the resulting state.
 */
package org.evvoto.chat.core.interactors

import org.evvoto.chat.core.domain.AppDeviceInfo
import org.evvoto.chat.core.domain.LoginState
import org.evvoto.chat.core.domain.LoginType
import org.evvoto.chat.core.entities.ValidatedForm

@InternalChatAPI
interface LoginInteractor {
    fun validateLogin(form: LoginForm): ValidatedForm<LoginForm>

    suspend fun login(type: LoginType, appDeviceInfo: AppDeviceInfo): LoginState
}
