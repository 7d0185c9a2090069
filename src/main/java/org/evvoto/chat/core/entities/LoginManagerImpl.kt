/*
 * Carries out sign-in and sign-out against the Api while keeping local state in step. Login wipes
 * every Cleanable, records the stay-signed-in choice for basic logins and stores tokens only on
 * LoggedIn. Logout notifies the server, then always stops token refresh, disconnects the WAMP
 * session, wipes cleanables and clears tokens.
 */
package org.evvoto.chat.core.entities

import com.google.common.collect.ImmutableSet
import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.LoggableImpl
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.api.TokenProvider
import org.evvoto.chat.core.api.Wamp
import org.evvoto.chat.core.domain.LoginTokenState
import org.evvoto.chat.core.domain.LoginType
import timber.log.Timber

class LoginManagerImpl(
        private val api: Api,
        private val tokenProvider: TokenProvider,
        private val autoRefreshToken: AutoRefreshToken,
        private val staySignInStorage: StaySignInStorage,
        private val deviceInfoManager: DeviceInfoManager,
        private val cleanables: ImmutableSet<Cleanable>,
        private val wamp: Wamp,
) : LoginManager, Loggable by LoggableImpl("LoginManager", false) {

    override suspend fun logout() {
        log("logout")

        // A failure to unregister the device is ignored, so the session is still revoked.
        try {
            api.unregisterDevice(deviceInfoManager.getDeviceId())
        } catch (e: Exception) {
        }
        // The finally block runs local teardown even when revoke or remote logout throws; that
        // exception still reaches the caller.
        try {
            api.revokeSession()
            api.logoutRemote()
        } finally {
            autoRefreshToken.stop()
            wamp.disconnect()

            clean()

            tokenProvider.clearTokens()
        }
    }

    private suspend fun clean() {
        log("clean")

        cleanables.forEach {
            it.clean()
        }
    }

    override suspend fun login(type: LoginType) : LoginTokenState {
        log("login $type")

        // Wipes data left by any earlier account before the new attempt, whether or not it
        // succeeds.
        clean()

        if (type is LoginType.Basic) {
            staySignInStorage.update(type.staySignIn)
        }

        val loginTokenState = api.login(type)
        if (loginTokenState is LoginTokenState.LoggedIn) {
            Timber.d("login tokens received")

            tokenProvider.saveTokens(loginTokenState.tokens)
        }

        return loginTokenState
    }

}
