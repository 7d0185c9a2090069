package org.evvoto.chat.core.interactors

import kotlinx.coroutines.flow.Flow
import org.zalretix.commons.zalretix_commons.helpers.LceState
import org.evvoto.chat.core.domain.InvitableRoom
import org.evvoto.chat.core.domain.Room
import org.evvoto.chat.core.domain.RoomGroupType
import org.evvoto.chat.core.domain.RoomRole

interface RoomsInteractor {
    fun observeRooms(): Flow<LceState<List<Room>>>

    /**
     * True when one of roles is among roles1.
     */
    fun hasAnyRole(roles: List<RoomRole>, vararg roles1: RoomRole): Boolean

    /** The settings and member screens ask by this name; same as [hasAnyRole]. */
    fun hasRole(roles: List<RoomRole>, vararg roles1: RoomRole): Boolean = hasAnyRole(roles, *roles1)

    fun observeRoomUpdates(id: Int, debounceMillis: Long): Flow<LceState<Room>>

    suspend fun fetchRoomTypes(): List<RoomGroupType>

    suspend fun loadRooms(): List<InvitableRoom>

    /** Every room the user may post in, grouped by company. */
    suspend fun searchAllRooms(): List<org.evvoto.chat.app.api.models.RoomSearchAllResponse>
}
