package org.evvoto.chat.core.interactors

import kotlinx.coroutines.flow.Flow
import org.evvoto.chat.core.domain.InvitableRoom
import org.evvoto.chat.core.domain.Room
import org.evvoto.chat.core.domain.RoomGroupType
import org.evvoto.chat.core.domain.RoomRole
import org.evvoto.chat.core.entities.Resource

interface RoomsInteractor{
    fun observeRooms(): Flow<Resource<List<Room>>>
    /**
     * userId is a Long here, while RoomInteractor.observeRoom takes an Int.
     */
    fun observeRoomUpdates(roomId: Int, userId: Long): Flow<Resource<Room>>

    suspend fun loadRooms(): Resource<List<InvitableRoom>>
    suspend fun fetchRoomTypes(): Resource<List<RoomGroupType>>

    /**
     * Callers may pass one or more roles through the vararg.
     */
    fun hasRole(rooms: List<Room>, vararg role: RoomRole): Boolean
}
