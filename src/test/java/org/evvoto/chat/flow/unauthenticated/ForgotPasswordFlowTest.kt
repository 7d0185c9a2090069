package org.evvoto.chat.flow.unauthenticated

import android.app.Application
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.evvoto.chat.core.domain.LoginTokenState
import org.evvoto.chat.core.domain.LoginType
import org.evvoto.chat.core.interactors.ForgotPasswordInteractorImpl
import org.evvoto.chat.core.interactors.SetPasswordInteractorImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.zalretix.commons.zalretix_commons.helpers.LceState
import org.zalretix.commons.zalretix_commons.models.BackendException

/**
 * D1-D3: the reset request mails a link, and the link's token sets the new password.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForgotPasswordFlowTest {

    private val backend = StubBackend()

    @After
    fun stop() = backend.close()

    private fun requestReset(email: String) = runBlocking {
        ForgotPasswordInteractorImpl(backend.api).forgottenPassword(email).toList()
    }

    private fun mailedToken(email: String) =
        backend.server.lastLinkFor(email)!!.toHttpUrl().queryParameter("doiToken")!!

    @Test
    fun theMailedTokenSetsTheNewPassword() {
        backend.register("ann@example.org", "Secret123")
        assertTrue(requestReset("ann@example.org").any { it is LceState.Content })

        runBlocking { SetPasswordInteractorImpl(backend.api).setPassword("Changed123", mailedToken("ann@example.org")) }

        val state = runBlocking { backend.api.login(LoginType.Basic("ann@example.org", "Changed123", false)) }
        assertTrue(state is LoginTokenState.Onboarding)
    }

    @Test
    fun aResetTokenWorksOnce() {
        backend.register("ann@example.org", "Secret123")
        requestReset("ann@example.org")
        val token = mailedToken("ann@example.org")
        runBlocking { SetPasswordInteractorImpl(backend.api).setPassword("Changed123", token) }

        val second = runCatching { runBlocking { SetPasswordInteractorImpl(backend.api).setPassword("Again1234", token) } }

        assertEquals("user:password:reset-token-invalid", (second.exceptionOrNull() as BackendException).backendError.code)
    }
}
