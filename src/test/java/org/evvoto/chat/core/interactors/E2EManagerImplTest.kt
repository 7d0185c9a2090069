/*
 * Builds E2EManagerImpl for a user client, with a faked dependency and a plain-http Config that
 * has no zalvotor part. The test then steps it through a refresh, a disabled start and clean,
 * reading stateLiveData after each step. The LiveData stays null until a start posts a state.
 */
package org.evvoto.chat.core.interactors

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.evvoto.chat.core.api.fake
import org.evvoto.chat.core.entities.KeycloakConfig
import org.evvoto.chat.core.entities.RestConfig
import org.evvoto.chat.core.entities.WampConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.evvoto.chat.core.entities.Config as AppConfig

/**
 * The encryption client's state as the chat screens observe it, through a start with encryption
 * off and the clean that logout runs on every Cleanable.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class E2EManagerImplTest {
    private val manager = E2EManagerImpl(
        RuntimeEnvironment.getApplication(),
        ClientType.USER,
        fake(),
        AppConfig(
            prefix = "test",
            rest = RestConfig("backend.test", false, emptyList(), https = false),
            wamp = WampConfig("ws://backend.test/wamp"),
            keycloak = KeycloakConfig("backend.test", "app-client", emptyList(), https = false),
            zalvotor = null
        )
    )

    @Test
    fun disabledStartAndLogoutCleanLeaveTheClientDisconnected() = runBlocking {
        // Nothing to refresh before the first start.
        manager.refreshClient(forceReset = true)
        // A forced refresh before any start posts no state.
        assertEquals(null, manager.stateLiveData.value)

        manager.startClient(7, isEnabled = false)
        // A start with isEnabled false posts Disconnected(null, false) rather than connecting.
        assertEquals(EncryptionClient.Disconnected(null, false), manager.stateLiveData.value)

        manager.clean()
        // clean leaves the state exactly as the disabled start set it.
        assertEquals(EncryptionClient.Disconnected(null, false), manager.stateLiveData.value)
    }
}
