/*
 * Runs the reset-password interactors directly against a StubBackend, without any screens. A
 * registered account requests a reset, the token is read from the link the server recorded for
 * that address, and the token is then used twice. The second use must fail with a BackendException
 * carrying a specific error code.
 */
package org.evvoto.chat.flow.unauthenticated

import android.app.Application
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.evvoto.chat.core.interactors.ForgotPasswordInteractorImpl
import org.evvoto.chat.core.interactors.SetPasswordInteractorImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.zalretix.commons.zalretix_commons.models.BackendException

/**
 * D3's rule: a mailed reset token sets the password once (the screens' path is in
 * ForgotPasswordScreensTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForgotPasswordFlowTest {

    private val backend = StubBackend()

    @After
    fun stop() = backend.close()

    /**
     * toList collects the whole flow, so the request has completed before the link is read.
     */
    private fun requestReset(email: String) = runBlocking {
        ForgotPasswordInteractorImpl(backend.api).forgottenPassword(email).toList()
    }

    /**
     * Reads the doiToken query parameter of the last link recorded for the address. Either !!
     * fails the test if there is no link or no such parameter.
     */
    private fun mailedToken(email: String) =
        backend.server.lastLinkFor(email)!!.toHttpUrl().queryParameter("doiToken")!!

    @Test
    fun aResetTokenWorksOnce() {
        backend.register("ann@example.org", "Secret123")
        requestReset("ann@example.org")
        val token = mailedToken("ann@example.org")
        runBlocking { SetPasswordInteractorImpl(backend.api).setPassword("Changed123", token) }

        // runCatching keeps the thrown exception so that its backend error code can be checked.
        val second = runCatching { runBlocking { SetPasswordInteractorImpl(backend.api).setPassword("Again1234", token) } }

        assertEquals("user:password:reset-token-invalid", (second.exceptionOrNull() as BackendException).backendError.code)
    }
}
