/*
 * Builds a store for the room default settings, fetched from the api without a source of truth,
 * and returns it wrapped by adjust with the fetch skipper.
 */
package org.evvoto.chat.core.stores

import org.evvoto.chat.core.domain.PermissionGroupType
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.StoreBuilder
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.db.RoomRepository
import org.evvoto.chat.core.entities.FetchSkipper
import org.evvoto.chat.core.entities.FetchSkipperImpl

class RoomDefaultSettingsStoreCreator(private val api: Api, repository: RoomRepository, fetchSkipper: FetchSkipperImpl) {

    private val fetchSkipper = fetchSkipper as FetchSkipper
    private val repository = repository

    /**
     * With Unit as the key, every request targets the same single entry.
     */
    fun createRoomDefaultSettingsStore(): AdjustedStore<Unit, PermissionGroupType> {
        val fetcher = Fetcher.of { _: Unit -> api.getRoomDefaultSettings() }
        val store = StoreBuilder.from(fetcher)
            .build()
        return store.adjust(fetchSkipper)
    }

}
