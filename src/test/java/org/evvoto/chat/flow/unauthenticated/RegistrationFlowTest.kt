package org.evvoto.chat.flow.unauthenticated

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.zalretix.commons.zalretix_commons.helpers.LceState
import org.zalretix.commons.zalretix_commons.models.BackendException

/**
 * C2 and C4: the live "e-mail taken" check, the registration, and the 409 a second registration of
 * the same address gets (the view model turns it into the already-member screen).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistrationFlowTest {

    private val backend = StubBackend()

    @After
    fun stop() = backend.close()

    @Test
    fun registrationTakesTheAddress() {
        assertFalse(runBlocking { backend.api.checkEmailRegistered("ann@example.org") })

        assertTrue(backend.register("ann@example.org", "Secret123").any { it is LceState.Content })

        assertTrue(runBlocking { backend.api.checkEmailRegistered("ann@example.org") })
    }

    @Test
    fun aTakenAddressIsRefusedWith409() {
        backend.register("ann@example.org", "Secret123")

        val error = (backend.register("ann@example.org", "Other1234").last() as LceState.Error).error

        assertEquals(409, (error as BackendException).backendError.httpCode)
    }
}
