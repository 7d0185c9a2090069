/*
 * Builds a RestApiImpl on a client whose FakeBackend answers by path. The Keycloak token endpoint
 * always returns keycloakToken, /api/authenticate returns whatever exchange holds, and any other
 * path gets 404. A test may change exchange before it calls login, then checks the returned state
 * and the recorded requests in order. requests[0] is the password grant and requests[1] the
 * exchange.
 */
package org.evvoto.chat.core.api

import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.evvoto.chat.core.domain.LoginTokenState
import org.evvoto.chat.core.domain.LoginType
import org.evvoto.chat.core.entities.Config
import org.evvoto.chat.core.entities.JsonMapperImpl
import org.evvoto.chat.core.entities.KeycloakConfig
import org.evvoto.chat.core.entities.RestConfig
import org.evvoto.chat.core.entities.TimeProvider
import org.evvoto.chat.core.entities.TokenInterceptor
import org.evvoto.chat.core.entities.WampConfig
import org.evvoto.chat.entities.ErrorInterceptorImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Sign-in through the app's own chain: Keycloak password grant, then the token exchange, with the
 * error interceptor in front as ApiModule puts it.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class RestApiImplTest {

    /**
     * The access and refresh values here are what the tests find again in the returned tokens.
     */
    private val keycloakToken = """{"access_token":"kc-access","expires_in":300,"refresh_expires_in":1800,
        |"refresh_token":"kc-refresh","token_type":"Bearer","not-before-policy":0,"session_state":"s",
        |"scope":"openid"}""".trimMargin()

    /**
     * Defaults to 200 with an empty body, and the refusal test replaces it with a 403.
     */
    private var exchange: Pair<Int, String> = 200 to ""

    private val backend = FakeBackend { request ->
        when (request.url.encodedPath) {
            "/auth/realms/evvoto/protocol/openid-connect/token" -> 200 to keycloakToken
            "/api/authenticate" -> exchange
            else -> 404 to "{}"
        }
    }

    /**
     * lazy builds the client only when a test first calls login.
     */
    private val api by lazy {
        // REST and Keycloak point at the same host, so one FakeBackend answers both endpoints.
        val config = Config(
            prefix = "test",
            rest = RestConfig("backend.test", false, emptyList(), https = false),
            wamp = WampConfig("ws://backend.test/wamp"),
            keycloak = KeycloakConfig("backend.test", "app-client", emptyList(), https = false),
            zalvotor = null
        )
        val errorInterceptor = ErrorInterceptorImpl(
            fake<TokenProvider>(), JsonMapperImpl(), fake(), RuntimeEnvironment.getApplication()
        )
        // The TokenInterceptor passes requests through unchanged. The Authorization header seen on
        // the exchange is therefore set by login itself.
        RestApiImpl(
            config,
            OkHttpClient.Builder().addInterceptor(errorInterceptor).addInterceptor(backend),
            object : TokenInterceptor {
                override fun intercept(chain: Interceptor.Chain) = chain.proceed(chain.request())
            },
            object : TimeProvider {
                // A fixed clock.
                override fun now() = 1_000L
            },
            fake(),
            MemoryTokenStorage()
        )
    }

    @Test
    fun `password login exchanges the Keycloak token and returns it`() {
        val state = runBlocking { api.login(LoginType.Basic("ann@example.org", "Secret123", true)) }

        val tokens = (state as LoginTokenState.LoggedIn).tokens
        assertEquals("kc-access", tokens.accessToken.value)
        assertEquals("kc-refresh", tokens.refreshToken.value)
        // The password grant goes out as a form body, and its fields are gathered into a map by
        // name.
        val form = backend.requests[0].body as FormBody
        val fields = (0 until form.size).associate { form.name(it) to form.value(it) }
        assertEquals("password", fields["grant_type"])
        assertEquals("ann@example.org", fields["username"])
        assertEquals("Secret123", fields["password"])
        assertEquals("app-client", fields["client_id"])
        // The exchange carries the Keycloak access token as a Bearer header.
        assertEquals("Bearer kc-access", backend.requests[1].header("Authorization"))
    }

    @Test
    fun `a refused token exchange leads to onboarding with the backend's error`() {
        exchange = 403 to """{"code":"onboarded_user_access_denied","httpCode":403,"message":"not on the list"}"""

        val state = runBlocking { api.login(LoginType.Basic("ann@example.org", "Secret123", false)) }

        // A refused exchange does not throw. login returns Onboarding, holding both the backend
        // error and the Keycloak tokens.
        state as LoginTokenState.Onboarding
        assertEquals("onboarded_user_access_denied", state.backendError.code)
        assertEquals("kc-access", state.keycloakTokens.accessToken.value)
        assertTrue(backend.requests.last().url.encodedPath.endsWith("api/authenticate"))
    }
}
