/*
 * Builds a push-config store keyed by PushKey. The fetcher asks the api for the privileged rooms
 * of the key's push id and packs them with that id into a PushConfig. That config is written to
 * the push-config repository and read back from its observed stream. The store is returned wrapped
 * by adjust with the fetch skipper.
 */
package org.evvoto.chat.core.stores

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.StoreBuilder
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.db.PushConfigRepository
import org.evvoto.chat.core.domain.PushConfig
import org.evvoto.chat.core.entities.FetchSkipper
import org.evvoto.chat.core.entities.FetchSkipperImpl

class PushConfigStoreCreator(private val api: Api, private val repository: PushConfigRepository, fetchSkipper: FetchSkipperImpl) {

    private val fetchSkipper = fetchSkipper as FetchSkipper

    fun createPushConfigStore(): AdjustedStore<PushKey, PushConfig> {
        val fetcher = Fetcher.of { pushKey: PushKey ->
            val pushId = pushKey.pushId
            val privilegedRooms = api.getPrivilegedRooms(pushId)
            PushConfig(pushId, privilegedRooms)
        }

        // The reader looks up a null push id as id 0, so PushKey(null) and PushKey(0) read the
        // same row.
        val persistentSot =
            SourceOfTruth.of<PushKey, PushConfig, PushConfig>(
                reader = { pushKey -> repository.observe(pushKey.pushId ?: 0) },
                writer = { _: PushKey, pushConfig: PushConfig -> repository.insertArray(arrayOf(pushConfig)) },
                delete = { pushKey -> repository.update(pushKey.pushId ?: 0) },
                deleteAll = { repository.deleteAll() }
            )

        val store = StoreBuilder.from(fetcher, persistentSot)
            .build()

        return store.adjust(fetchSkipper)
    }

}
