/*
 * Submits a voucher through VoucherOnboardingInteractorImpl against a StubBackend. The account is
 * registered before each test and the backend is closed after it. The account's onboarding tokens,
 * a birth date and a voucher are sent, and the refusal is read from the BackendException's error
 * code.
 */
package org.evvoto.chat.flow.unauthenticated

import android.app.Application
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.evvoto.chat.core.interactors.VoucherOnboardingInteractorImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.zalretix.commons.zalretix_commons.models.BackendException

/**
 * E3's rule: an unknown voucher is refused (the screens' path is in OnboardingScreensTest).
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

    @Test
    fun anUnknownVoucherIsRefused() {
        // submit is authorised with these tokens, obtained from the credentials registered before
        // the test.
        val tokens = backend.onboardingTokens("ann@example.org", "Secret123")

        val result = runCatching {
            runBlocking { VoucherOnboardingInteractorImpl(backend.api).submit(tokens, LocalDate.of(1990, 5, 17), "999", true) }
        }

        // The cast fails the test if the call succeeds or throws another type.
        assertEquals("user:voucher:117", (result.exceptionOrNull() as BackendException).backendError.code)
    }
}
