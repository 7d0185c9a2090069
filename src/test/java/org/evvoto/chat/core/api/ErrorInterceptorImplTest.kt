/*
 * Sends one request through an OkHttpClient whose first interceptor is ErrorInterceptorImpl and
 * whose second, FakeBackend, answers each request, then checks what the caller gets. The token
 * provider counts its loadTokens calls in reloads. The renewal test's backend reads that count to
 * decide how to answer, and the assertions read it too.
 */
package org.evvoto.chat.core.api

import java.net.UnknownHostException
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.evvoto.chat.core.domain.Token
import org.evvoto.chat.core.entities.JsonMapperImpl
import org.evvoto.chat.entities.ErrorInterceptorImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.zalretix.commons.zalretix_commons.models.BackendException

/**
 * The backend's refusals as the app's requests meet them: an expired token is renewed and the
 * request repeated, other errors reach the caller as BackendException, a missing network as
 * NoInternetException.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ErrorInterceptorImplTest {

    /**
     * After one reload, the first test's backend switches from 401 to 200.
     */
    private var reloads = 0

    /**
     * Only loadTokens is answered. Every other TokenProvider call returns null or Unit through
     * fake().
     */
    private val tokenProvider = fake<TokenProvider> { name, _ ->
        if (name == "loadTokens") Token("access-2", 60, 0).also { reloads++ } else null
    }

    /**
     * ErrorInterceptorImpl sits before FakeBackend, so it sees the backend's response and can send
     * the request down the chain again.
     */
    private fun call(backend: Interceptor) = OkHttpClient.Builder()
        .addInterceptor(ErrorInterceptorImpl(tokenProvider, JsonMapperImpl(), fake(), RuntimeEnvironment.getApplication()))
        .addInterceptor(backend)
        .build()
        .newCall(Request.Builder().url("http://backend.test/chat/api/v1/users/permissions").build())
        .execute()

    @Test
    fun `an expired token is renewed and the request repeated`() {
        val backend = FakeBackend {
            if (reloads == 0) 401 to """{"code":"jwt_expired","httpCode":401}""" else 200 to "[]"
        }

        val response = call(backend)

        assertEquals(200, response.code)
        assertEquals(1, reloads)
        // One refused request plus one repeat.
        assertEquals(2, backend.requests.size)
    }

    @Test
    fun `any other refusal reaches the caller as the backend's error`() {
        val backend = FakeBackend { 409 to """{"code":"room_name_taken","httpCode":409,"message":"taken"}""" }

        val error = assertThrows(BackendException::class.java) { call(backend) }

        assertEquals("room_name_taken", error.backendError.code)
        assertEquals(409, error.backendError.httpCode)
        assertEquals(0, reloads)
    }

    @Test
    fun `an unknown host means no internet`() {
        assertThrows(NoInternetException::class.java) {
            // The exception is thrown inside the chain, where a failed host lookup would surface.
            call(Interceptor { throw UnknownHostException("backend.test") })
        }
    }
}
