/*
 * Performs the login for nextClicked: it builds a basic login from the form and the stay-signed-in
 * flag, with null counting as false. It attaches the current invitation token and passes the
 * result, together with the app device information, to the interactor.
 */
package org.evvoto.chat.flow.unauthenticated.login

import org.evvoto.chat.core.domain.LoginState
import org.evvoto.chat.core.domain.LoginType
import org.evvoto.chat.core.interactors.LoginForm

internal suspend fun LoginViewModel.nextClickedLogin(form: LoginForm): LoginState {
    val loginData = LoginType.Basic(form.name, form.password, staySignIn.value ?: false)
    return loginInteractor.login(
        type = loginData.also {
            it.invitationToken = invitationsInteractor.getInvitationToken()
        },
        appDeviceInfo = deviceInfoManager.getAppDeviceInfo()
    )
}
