package org.evvoto.chat.core.stores

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.SourceOfTruth
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.db.RoomRepository
import org.evvoto.chat.core.domain.Room
import org.evvoto.chat.core.entities.FetchSkipperImpl
import org.evvoto.chat.core.entities.PermissionStorage

class RoomStoreCreator(
    private val api: Api,
    private val repository: RoomRepository,
    val fetchSkipper: FetchSkipperImpl,
    private val permissionStorage: PermissionStorage
) {

    fun createStore(): AdjustedStore<Int, Room> {
        val fetcher = Fetcher.of<Int, Room> {
            api.getRoom(it)
        }

        // Reads come only from repository.observe, so a fetched room reaches collectors after it
        // is written. The writer inserts the fetched room as it arrived and keeps its permissions
        // under the key.
        val sourceOfTruth = SourceOfTruth.of<Int, Room, Room>(
            reader = { roomId -> repository.observe(roomId) },
            { roomId, entity ->
                repository.insertArray(arrayOf(entity))
                permissionStorage.saveRolePermissions(roomId, entity.permissions.orEmpty())
            },
            { roomId -> repository.update(roomId) },
            { repository.deleteAll() })

        val store = StoreBuilder.from(
            fetcher,
            sourceOfTruth
        ).build()

        return store.adjust(fetchSkipper)
    }
}
