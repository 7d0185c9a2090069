/*
 * Runs LoginInteractorImpl.login with a fake LoginManager that answers with the mutable
 * tokenState, a real OnboardingDataBuilderImpl and permission storage on a temporary proto
 * DataStore. The Api is a fake that appends each call to apiCalls, so tests can check which
 * backend calls a login makes and in what order. A LoggedIn token state leads to fetching the user
 * and the permissions and then registering the device. An Onboarding state is mapped to an
 * onboarding step from its error and makes no Api call.
 */
package org.evvoto.chat.core.interactors

import android.app.Application
import androidx.datastore.core.DataStoreFactory
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.api.LanguageProvider
import org.evvoto.chat.core.api.fake
import org.evvoto.chat.core.domain.AppDeviceInfo
import org.evvoto.chat.core.domain.KeycloakTokens
import org.evvoto.chat.core.domain.LoginState
import org.evvoto.chat.core.domain.LoginTokenState
import org.evvoto.chat.core.domain.LoginType
import org.evvoto.chat.core.domain.OnboardingType
import org.evvoto.chat.core.domain.Token
import org.evvoto.chat.core.domain.Tokens
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.entities.DeviceInfoManager
import org.evvoto.chat.core.entities.LoginManager
import org.evvoto.chat.core.entities.OnboardingDataBuilderImpl
import org.evvoto.chat.core.entities.PermissionManagerImpl
import org.evvoto.chat.core.entities.PermissionStorageImpl
import org.evvoto.chat.core.entities.PushNotificationManager
import org.evvoto.chat.core.entities.proto.PermissionsSerializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.zalretix.commons.zalretix_commons.models.BackendError

/**
 * Sign-in as LoginViewModel drives it: the token state from LoginManager decides between the
 * onboarding steps and a completed login, which stores the user's permissions.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginInteractorImplTest {
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Deleting the fresh temp file lets DataStore start from the serializer's default instead of
     * reading an empty file.
     */
    private val file = File.createTempFile("permissions", ".pb").also { it.delete() }
    private val permissionStorage = PermissionStorageImpl(
        DataStoreFactory.create(PermissionsSerializer, scope = scope, produceFile = { file })
    )
    /**
     * The same tokens serve both the LoggedIn state and the onboarding errors, so a test can check
     * that the onboarding builder receives this exact instance.
     */
    private val tokens = KeycloakTokens(Token("access", 300, 0), Token("refresh", 1800, 0))
    /**
     * A var, so a test can change what the fake login returns before each call to login.
     */
    private var tokenState: LoginTokenState = LoginTokenState.LoggedIn(Tokens(tokens.accessToken, tokens.refreshToken))
    private val onboarding = OnboardingDataBuilderImpl()
    private val apiCalls = mutableListOf<Any?>()
    private val user = User(
        id = 7, avatarUid = null, birthTimestamp = null, description = null, email = "ann@example.org",
        facebookUrl = null, firstName = "Ann", lastName = "Lee", linkedinUrl = null, spaceId = null,
        statusMessage = null, twitterUrl = null, unionMemberVisibility = null, userStatus = null, companyId = 1,
        companyName = "Acme", emailCompany = null, emailPrivate = null, extendedUserId = null, language = "en",
        mobileCompany = null, mobilePrivate = null, occupation = null, accountCategory = null, userRole = null,
        pendingValidation = null, phoneCompany = null, phonePrivate = null, deleted = false, userBio = null,
        globalChatEnabled = false, locked = false, companyListIds = listOf(1)
    )
    private val interactor = LoginInteractorImpl(
        api = fake<Api> { name, arguments ->
            apiCalls += if (name == "registerDevice") arguments.take(2) else name
            // The user's language is "en", which the completed login turns into
            // LanguageProvider.ENGLISH; calls not listed here return null.
            when (name) {
                "fetchUser" -> user
                "fetchPermissions" -> listOf("messenger:use", "rooms:create")
                else -> null
            }
        },
        tokenProvider = fake(),
        userDataProvider = fake(),
        userRepository = fake(),
        wamp = fake(),
        loginManager = fake<LoginManager> { name, _ -> if (name == "login") tokenState else null },
        eventTracker = fake(),
        onboardingDataBuilder = onboarding,
        permissionStorage = permissionStorage,
        permissionManager = PermissionManagerImpl(permissionStorage),
        gdprInteractor = fake(),
        pushNotificationManager = fake<PushNotificationManager> { _, _ -> "push-token" },
        deviceInfoManager = fake<DeviceInfoManager> { name, _ -> if (name == "getDeviceId") "device-1" else null },
    )
    private val device = AppDeviceInfo("1.0", "14", 1080, 2400)

    @After
    fun close() {
        scope.cancel()
        file.delete()
    }

    /**
     * Only the HTTP code and the error code vary between cases; the tokens are the shared
     * instance.
     */
    private fun onboardingFor(httpCode: Int, code: String) = LoginTokenState.Onboarding(
        BackendError(null, null, null, "refused", null, null, null, code, null, httpCode, null), tokens
    )

    @Test
    fun completedLoginStoresTheUsersPermissions() = runBlocking {
        val state = interactor.login(LoginType.Basic("ann@example.org", "Secret123", true), device)

        // The LoggedIn state carries the language taken from the fetched user.
        assertEquals(LoginState.LoggedIn(LanguageProvider.ENGLISH), state)
        assertEquals(listOf("messenger:use", "rooms:create"), permissionStorage.getPermissionsBlocking().user)
        // The order is part of the expectation: the user, then the permissions, then device
        // registration with "device-1" and "push-token".
        assertEquals(listOf("fetchUser", "fetchPermissions", listOf("device-1", "push-token")), apiCalls)
    }

    @Test
    fun refusedLoginLeadsToItsOnboardingStep() = runBlocking {
        // A 403 with this error code maps to the Voucher step.
        tokenState = onboardingFor(403, "user_ready_for_voucher_onboarding")
        assertEquals(LoginState.Onboarding(OnboardingType.Voucher), interactor.login(LoginType.Token(tokens), device))
        // The onboarding screens go on with the tokens of the refused login.
        assertSame(tokens, onboarding.tokens)

        tokenState = onboardingFor(401, "anything_else")
        // A 401 maps to Terms whatever its error code.
        assertEquals(LoginState.Onboarding(OnboardingType.Terms), interactor.login(LoginType.Token(tokens), device))

        tokenState = onboardingFor(500, "server")
        // An HTTP code other than 401 or 403 maps to NotOnWhitelist, which carries the backend's
        // error code.
        assertEquals(
            LoginState.Onboarding(OnboardingType.NotOnWhitelist("server")),
            interactor.login(LoginType.Token(tokens), device)
        )
        // None of the three refused logins reached the Api.
        assertEquals(emptyList<Any?>(), apiCalls)
    }
}
