/*
 * Drives sign-in: it checks the login form, asks the login manager for tokens and then either
 * turns a backend error into an onboarding state or finishes a full login. On a finished login it
 * records consent, fetches the user and permissions and stores them, registers the device, waits
 * for the WAMP session and only then notifies the token provider. For the GDPR error codes it
 * waits for acceptance and re-enters login with the Keycloak tokens, so one call can pass through
 * login more than once.
 */
package org.evvoto.chat.core.interactors

import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.LoggableImpl
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.StringValueException
import org.zalretix.commons.zalretix_commons.helpers.collectMessages
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.api.LanguageProvider
import org.evvoto.chat.core.api.TokenProvider
import org.evvoto.chat.core.api.UserDataProvider
import org.evvoto.chat.core.api.Wamp
import org.evvoto.chat.core.db.UserRepository
import org.evvoto.chat.core.domain.AppDeviceInfo
import org.evvoto.chat.core.domain.KeycloakTokens
import org.evvoto.chat.core.domain.LoginState
import org.evvoto.chat.core.domain.LoginTokenState
import org.evvoto.chat.core.domain.LoginType
import org.evvoto.chat.core.domain.OnboardingType
import org.evvoto.chat.core.entities.DeviceInfoManager
import org.evvoto.chat.core.entities.EventTracker
import org.evvoto.chat.core.entities.LoginManager
import org.evvoto.chat.core.entities.OnboardingDataBuilder
import org.evvoto.chat.core.entities.PermissionManager
import org.evvoto.chat.core.entities.PermissionStorage
import org.evvoto.chat.core.entities.PushNotificationManager
import org.evvoto.chat.core.entities.UserConsent
import org.evvoto.chat.core.entities.ValidatedForm

class LoginInteractorImpl(
    private val api: Api,
    private val tokenProvider: TokenProvider,
    private val userDataProvider: UserDataProvider,
    private val userRepository: UserRepository,
    private val wamp: Wamp,
    private val loginManager: LoginManager,
    private val eventTracker: EventTracker,
    private val onboardingDataBuilder: OnboardingDataBuilder,
    private val permissionStorage: PermissionStorage,
    private val permissionManager: PermissionManager,
    private val gdprInteractor: GdprInteractor,
    private val pushNotificationManager: PushNotificationManager,
    private val deviceInfoManager: DeviceInfoManager,
) : LoginInteractor, Loggable by LoggableImpl("LoginInteractor", false) {

    override fun validateLogin(form: LoginForm): ValidatedForm<LoginForm> {
        // the top-level validator of the same name, not this method
        val validation = validateLogin.invoke(form)
        // The form is returned together with its validation result, so the caller gets both the
        // input and the errors from one value.
        return ValidatedForm(form, validation)
    }

    override suspend fun login(loginType: LoginType, appDeviceInfo: AppDeviceInfo): LoginState {
        val loginTokenState = loginManager.login(loginType)

        // Any token state other than Onboarding is treated as a successful login.
        return if (loginTokenState is LoginTokenState.Onboarding) {
            // Only 401 and 403 responses look at the backend error code; every other status maps
            // straight to NotOnWhitelist.
            return when (loginTokenState.backendError.httpCode) {
                403, 401 -> {
                    // The tokens are stored on the onboarding builder before the code is checked,
                    // so every 401/403 branch leaves them there, including the GDPR branch.
                    onboardingDataBuilder.tokens = loginTokenState.keycloakTokens
                    val code = loginTokenState.backendError.code
                    when (code) {
                        "kc_jwt_invalid" -> {
                            LoginState.Onboarding(
                                onboardingType = OnboardingType.Error(
                                    loginTokenState.backendError.collectMessages().first()
                                )
                            )
                        }
                        "user_ready_for_voucher_onboarding" -> {
                            LoginState.Onboarding(
                                onboardingType = OnboardingType.Voucher
                            )
                        }
                        "onboarded_user_no_gdpr", "onboarded_user_no_latest_gdpr" -> {
                            // The result of the second login run is returned as-is; if that run
                            // again reports a GDPR code, it waits for acceptance once more.
                            acceptGdpr(loginTokenState.keycloakTokens, appDeviceInfo)
                        }
                        "user_blocked", "onboarded_user_access_denied" -> {
                            LoginState.Onboarding(
                                onboardingType = OnboardingType.NotOnWhitelist(
                                    loginTokenState.backendError.collectMessages().first()
                                )
                            )
                        }
                        else -> {
                            // Any unrecognised code, including an empty one, leads to the terms
                            // screen.
                            LoginState.Onboarding(
                                onboardingType = OnboardingType.Terms
                            )
                        }
                    }
                }
                else -> {
                    // For example, a 502 gives an empty message, while a 500 uses the first
                    // message collected from the backend error.
                    val message = when (loginTokenState.backendError.httpCode) {
                        501, 502 -> {
                            ""
                        }
                        else -> {
                            loginTokenState.backendError.collectMessages().first()
                        }
                    }
                    LoginState.Onboarding(
                        onboardingType = OnboardingType.NotOnWhitelist(message)
                    )
                }
            }
        } else {
            // Consent is recorded before any fetch, so it stays tracked even if fetching the user
            // later throws.
            eventTracker.trackConsent(UserConsent.Granted)

            val user = api.fetchUser()
            // The user is saved and set on the provider before permissions are fetched; failures
            // in these fetches are not caught and leave login.
            userRepository.insertArray(arrayOf(user))
            userDataProvider.setUser(user)
            val permissions = api.fetchPermissions()
            permissionStorage.setUserPermissions(permissions)
            // Device registration is best effort: a failure in getting the device id, the push
            // token or the register call is only logged, and login goes on.
            try {
                val deviceId = deviceInfoManager.getDeviceId()
                val pushToken = pushNotificationManager.fetchToken()
                api.registerDevice(
                    deviceId,
                    pushToken,
                    appDeviceInfo.appVersion,
                    appDeviceInfo.osVersion,
                    appDeviceInfo.screenWidth,
                    appDeviceInfo.screenHeight
                )
            } catch (ex: Exception) {
                // A null exception message is logged as an empty string.
                log(ex.message ?: "")
            }
            // LoggedIn is returned only once the WAMP session exists. Observers learn of the
            // tokens only after that.
            wamp.awaitSession()

            tokenProvider.notifyAuthenticated()
            // The user's language picks the app language: "de" gives GERMAN, "en" gives ENGLISH
            // and anything else, such as "fr", gives DEFAULT.
            LoginState.LoggedIn(
                when (user.language) {
                    "de" -> LanguageProvider.GERMAN
                    "en" -> LanguageProvider.ENGLISH
                    else -> LanguageProvider.DEFAULT
                }
            )
        }

    }

    /**
     * Suspends until the GDPR interactor reports a result for the onboarding token; on true it
     * runs login again with the token login type, and on false it throws a StringValueException.
     */
    suspend fun acceptGdpr(
        keycloakTokens: KeycloakTokens,
        appDeviceInfo: AppDeviceInfo
    ): LoginState {
        if (gdprInteractor.waitForGdprAccepted(keycloakTokens.onboardingToken.value)) {
            return login(LoginType.Token(keycloakTokens), appDeviceInfo)
        } else {
            throw StringValueException(StringValue.dynamic(""))
        }
    }

}
