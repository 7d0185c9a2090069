/*
 * Builds the room default settings store through RoomDefaultSettingsStoreCreator and reads it once
 * with Store4's get extension. The fake Api counts each getRoomDefaultSettings call, and
 * FetchSkipperImpl gets a network provider that always reports CONNECTED.
 */
package org.evvoto.chat.core.stores

import com.dropbox.android.external.store4.get
import kotlinx.coroutines.runBlocking
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.api.fake
import org.evvoto.chat.core.domain.RoomGroupType
import org.evvoto.chat.core.domain.RoomRole
import org.evvoto.chat.core.entities.FetchSkipperImpl
import org.evvoto.chat.core.entities.NetworkState
import org.evvoto.chat.core.entities.NetworkStateProvider
import org.junit.Assert.assertEquals
import org.junit.Test

/** The room default settings store as StoreModule builds it (Store4 with its defaults) serves what it fetched. */
class RoomDefaultSettingsStoreTest {

    private var fetches = 0
    /**
     * A one-entry map from the first group type to the first role; its content matters only for
     * the equality check.
     */
    private val settings = mapOf(RoomGroupType.values().first() to RoomRole.values().first())
    private val api = fake<Api> { name, _ -> if (name == "getRoomDefaultSettings") settings.also { fetches++ } else null }
    /**
     * CONNECTED is the network state the fetch skipper sees for the whole test.
     */
    private val networkState = fake<NetworkStateProvider> { name, _ -> if (name == "getNetworkState") NetworkState.CONNECTED else null }
    private val store = RoomDefaultSettingsStoreCreator(api, fake(), FetchSkipperImpl(networkState))
        .createRoomDefaultSettingsStore()

    @Test
    fun buildsAndServesTheFetchedSettings() = runBlocking {
        assertEquals(settings, store.get(Unit))
        // One get leads to exactly one fetch.
        assertEquals(1, fetches)
    }
}
