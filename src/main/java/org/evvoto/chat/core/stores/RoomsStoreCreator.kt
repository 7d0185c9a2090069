/*
 * Builds a Store keyed by Unit that fetches the full room search list from the Api and serves the
 * rooms cached in the repository. Every fetch replaces the whole cache: rooms already cached keep
 * the fields a search result lacks, new rooms get nulls there, and then the permissions of every
 * room are saved in one map. Reads come only from repository.observeAll, so collectors see fetched
 * data after it is written. The built store is wrapped by adjust with the fetch skipper.
 */
package org.evvoto.chat.core.stores

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.SourceOfTruth
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.db.RoomRepository
import org.evvoto.chat.core.domain.Room
import org.evvoto.chat.core.domain.RoomSearch
import org.evvoto.chat.core.entities.FetchSkipperImpl
import org.evvoto.chat.core.entities.PermissionStorage

class RoomsStoreCreator(
    private val api: Api,
    private val repository: RoomRepository,
    val fetchSkipper: FetchSkipperImpl,
    private val permissionStorage: PermissionStorage
) {

    fun createStore(): AdjustedStore<Unit, List<Room>> {
        val fetcher = Fetcher.of<Unit, List<RoomSearch>> {
            api.getRoomSearches()
        }

        val sourceOfTruth = SourceOfTruth.of<Unit, List<RoomSearch>, List<Room>>(
            reader = { repository.observeAll() },
            { _, entity ->
                val oldRooms = repository.getSnapshot()
                // The snapshot is read before deleting so cached rooms can still be merged; cached
                // rooms missing from the new list are dropped.
                repository.deleteAll()

                val rooms = entity.map {
                    // Matching is by id with a linear search per entry, and only the first cached
                    // room with that id is used.
                    val old = oldRooms?.firstOrNull { room -> room.id == it.id }
                    if (old != null) {
                        // room has been cached, make a partial change to preserve other fields
                        old.copy(
                            active = it.active,
                            authorId = it.simpleUser?.id,
                            simpleUser = it.simpleUser,
                            companyId = it.companyId,
                            created = it.created,
                            description = it.description,
                            logoUid = it.logoUid,
                            memberCount = it.memberCount,
                            name = it.name,
                            unReadCount = it.unReadCount,
                            order = it.order,
                            permissions = it.permissions?.filterNotNull()
                        )
                    } else {
                        // Arguments are positional, and the six nulls fill the fields a search
                        // result does not carry.
                        Room(
                            it.id,
                            it.active,
                            it.simpleUser?.id,
                            it.simpleUser,
                            it.companyId,
                            it.created,
                            it.description,
                            it.logoUid,
                            it.memberCount,
                            it.name,
                            it.unReadCount,
                            it.order,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            it.permissions?.filterNotNull()
                        )
                    }
                }

                repository.insertAll(rooms)
                // Rooms with a null id are left out of the map, and null permissions are saved as
                // empty.
                permissionStorage.savePermissions(rooms.mapNotNull { room -> room.id?.let { it to room.permissions.orEmpty() } }.toMap())
            },
            null,
            { repository.deleteAll() })

        val store = StoreBuilder.from(
            fetcher,
            sourceOfTruth
        ).build()

        return store.adjust(fetchSkipper)
    }
}
