package org.evvoto.chat.flow.unauthenticated

import android.app.Application
import java.time.LocalDate
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.evvoto.chat.app.api.models.GetGDPRDocumentRequest
import org.evvoto.chat.core.domain.LoginTokenState
import org.evvoto.chat.core.domain.LoginType
import org.evvoto.chat.core.interactors.TermsInteractorImpl
import org.evvoto.chat.core.interactors.VoucherOnboardingInteractorImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.zalretix.commons.zalretix_commons.helpers.LceState
import org.zalretix.commons.zalretix_commons.models.BackendException

/**
 * B2 and E1-E3: a new account signs in to onboarding, joins the company by the terms or by voucher,
 * and then signs in for real; a wrong password is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingFlowTest {

    private val backend = StubBackend()

    @Before
    fun account() {
        backend.register("ann@example.org", "Secret123")
    }

    @After
    fun stop() = backend.close()

    private fun login(password: String = "Secret123") =
        runBlocking { backend.api.login(LoginType.Basic("ann@example.org", password, true)) }

    @Test
    fun acceptingTheTermsJoinsTheCompany() {
        val tokens = backend.onboardingTokens("ann@example.org", "Secret123")
        val terms = runBlocking {
            backend.api.getGdprDocumentByType(tokens.onboardingToken.value, GetGDPRDocumentRequest.TypeEnum.ONBOARDING)
        }
        assertTrue(terms.documentContents.orEmpty().isNotEmpty())

        assertTrue(runBlocking { TermsInteractorImpl(backend.api).registerIntoCompany(tokens, null).toList() }.any { it is LceState.Content })

        assertTrue(login() is LoginTokenState.LoggedIn)
    }

    @Test
    fun theVoucherJoinsTheCompany() {
        val tokens = backend.onboardingTokens("ann@example.org", "Secret123")

        runBlocking { VoucherOnboardingInteractorImpl(backend.api).submit(tokens, LocalDate.of(1990, 5, 17), "1000", true) }

        assertTrue(login() is LoginTokenState.LoggedIn)
    }

    @Test
    fun anUnknownVoucherIsRefused() {
        val tokens = backend.onboardingTokens("ann@example.org", "Secret123")

        val result = runCatching {
            runBlocking { VoucherOnboardingInteractorImpl(backend.api).submit(tokens, LocalDate.of(1990, 5, 17), "999", true) }
        }

        assertEquals("user:voucher:117", (result.exceptionOrNull() as BackendException).backendError.code)
    }

    @Test
    fun aWrongPasswordIsRefused() {
        assertTrue(runCatching { login("Wrong1234") }.isFailure)
    }
}
