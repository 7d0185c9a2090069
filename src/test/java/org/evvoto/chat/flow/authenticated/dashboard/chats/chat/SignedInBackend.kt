/*
 * Wraps a StubBackend so that tests talk to it through the app's RestApiImpl, built with
 * ErrorInterceptorImpl, a TokenInterceptor, a wall-clock TimeProvider and in-memory token storage.
 * member registers an email, completes voucher onboarding and calls signIn. signIn logs in through
 * the StubBackend's own api, stores the access token and returns the id that fetchUser reports.
 * Every later request on api carries the token of whichever member signed in last, so call order
 * decides which identity a request uses.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import java.io.Closeable
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.evvoto.chat.core.api.MemoryTokenStorage
import org.evvoto.chat.core.api.RestApiImpl
import org.evvoto.chat.core.api.fake
import org.evvoto.chat.core.domain.LoginTokenState
import org.evvoto.chat.core.domain.LoginType
import org.evvoto.chat.core.entities.JsonMapperImpl
import org.evvoto.chat.core.entities.TimeProvider
import org.evvoto.chat.core.entities.TokenInterceptor
import org.evvoto.chat.core.interactors.VoucherOnboardingInteractorImpl
import org.evvoto.chat.entities.ErrorInterceptorImpl
import org.evvoto.chat.flow.unauthenticated.StubBackend
import org.evvoto.chat.flow.unauthenticated.onboardingTokens
import org.evvoto.chat.flow.unauthenticated.register
import org.robolectric.RuntimeEnvironment

/**
 * The backend stand-in with members of the sample company; [api] is the app's RestApiImpl sending
 * the bearer token of the member last signed in.
 */
class SignedInBackend : Closeable {
    private val backend = StubBackend()
    /**
     * Empty until the first signIn, so a request sent before that carries a bearer header with no
     * token.
     */
    private var accessToken = ""

    val api = RestApiImpl(
        backend.config,
        OkHttpClient.Builder().addInterceptor(
            ErrorInterceptorImpl(fake(), JsonMapperImpl(), fake(), RuntimeEnvironment.getApplication())
        ),
        object : TokenInterceptor {
            // header replaces any Authorization value already on the request, so the current
            // accessToken is read at send time.
            override fun intercept(chain: Interceptor.Chain) =
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $accessToken").build())
        },
        object : TimeProvider {
            override fun now() = System.currentTimeMillis()
        },
        fake(),
        MemoryTokenStorage()
    )

    /** Registers [email], joins the company by voucher and signs in; returns the member's id. */
    fun member(email: String): Int {
        backend.register(email, "Secret123")
        val tokens = backend.onboardingTokens(email, "Secret123")
        // Onboarding uses a fixed birth date and voucher code, and it must finish before signIn.
        runBlocking { VoucherOnboardingInteractorImpl(backend.api).submit(tokens, LocalDate.of(1990, 5, 17), "1000", true) }
        return signIn(email)
    }

    fun signIn(email: String): Int = runBlocking {
        // Any login state other than LoggedIn fails the cast and the test.
        accessToken = (backend.api.login(LoginType.Basic(email, "Secret123", true)) as LoginTokenState.LoggedIn).tokens.accessToken.value
        // Runs after the token is stored, so the id returned belongs to the member just signed in.
        api.fetchUser().id
    }

    override fun close() = backend.close()
}
