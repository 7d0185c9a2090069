/*
 * Builds the app's RestApiImpl against an in-process fake backend for the profile tests, reads a
 * request's body back as text, and runs Robolectric's main looper until a condition holds. restApi
 * pairs a fixed plain-HTTP Config with an OkHttp builder that carries the backend as an
 * interceptor, a token interceptor and a fixed clock. A test calls restApi, acts on a view model,
 * calls idleUntil until the result reaches the main thread, and then reads the sent requests
 * through json.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile

import android.os.Looper
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.Buffer
import org.evvoto.chat.core.api.FakeBackend
import org.evvoto.chat.core.api.MemoryTokenStorage
import org.evvoto.chat.core.api.RestApiImpl
import org.evvoto.chat.core.api.fake
import org.evvoto.chat.core.entities.Config
import org.evvoto.chat.core.entities.KeycloakConfig
import org.evvoto.chat.core.entities.RestConfig
import org.evvoto.chat.core.entities.TimeProvider
import org.evvoto.chat.core.entities.TokenInterceptor
import org.evvoto.chat.core.entities.WampConfig
import org.robolectric.Shadows.shadowOf

/** The app's RestApiImpl with the backend played by [respond] inside OkHttp. */
fun restApi(backend: FakeBackend) = RestApiImpl(
    Config(
        prefix = "test",
        rest = RestConfig("backend.test", false, emptyList(), https = false),
        wamp = WampConfig("ws://backend.test/wamp"),
        keycloak = KeycloakConfig("backend.test", "app-client", emptyList(), https = false),
        zalvotor = null
    ),
    OkHttpClient.Builder().addInterceptor(backend),
    object : TokenInterceptor {
        // Passes each request on unchanged, so no token is added to what the backend sees.
        override fun intercept(chain: Interceptor.Chain) = chain.proceed(chain.request())
    },
    object : TimeProvider {
        // The clock always reads 1_000, so every call that asks the time sees the same value.
        override fun now() = 1_000L
    },
    fake(),
    MemoryTokenStorage()
)

/** The JSON a request carried. */
val Request.json: String get() = Buffer().also { body?.writeTo(it) }.readUtf8()

/** Runs the main looper until [done] holds, while OkHttp answers on its own threads. */
fun idleUntil(done: () -> Boolean) {
    // The deadline is 10 s of wall-clock time; if done never holds, the loop ends without an error
    // and the caller's own assertions decide.
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        // Runs what is posted to the main looper, such as results posted there from OkHttp's
        // threads.
        shadowOf(Looper.getMainLooper()).idle()
        // Lets OkHttp's threads move on between rounds instead of spinning.
        Thread.sleep(10)
    }
    // One last round, so work posted between the final check of done and the return runs before
    // the caller asserts.
    shadowOf(Looper.getMainLooper()).idle()
}
