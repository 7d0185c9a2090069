package org.evvoto.chat.core.interactors

import kotlinx.coroutines.flow.Flow
import org.zalretix.commons.zalretix_commons.helpers.LceState
import org.evvoto.chat.core.domain.FileType
import org.evvoto.chat.core.domain.Room
import org.evvoto.chat.core.domain.RoomRole
import org.evvoto.chat.core.entities.ValidatedForm

/**
 * Rooms: observing, creating, editing, leaving and removing them, their members and their read
 * state.
 */
interface RoomInteractor {
    /** The rooms stored under [roomId]; [refresh] asks the backend again even when cached. */
    fun observeRoomsByFilter(roomId: Int, refresh: Boolean): Flow<LceState<Room>>

    suspend fun removeRoom(roomId: Int)

    suspend fun changeUserPermission(roomId: Int, userId: Int, companyGroupIds: List<String>)

    suspend fun leaveRoom(roomId: Int)

    /** Reads the room's detail from the backend. */
    suspend fun getRoom(roomId: Int): Room

    suspend fun fetchRooms(page: Int, offset: Int): List<Room>

    /** The roles [userId] holds in the room [roomId]. */
    suspend fun fetchRoomRoles(roomId: Int, userId: Int): List<RoomRole>

    fun roomAddUsers(companyMemberIds: ArrayList<Int>, roomId: Int): Flow<LceState<Any?>>

    suspend fun readPostsById(roomMemberIds: List<Int>)

    fun kickUserFromRoom(roomId: Int, memberId: Int): Flow<LceState<Any?>>

    fun create(
        name: String,
        description: String?,
        authorizedGroups: List<String>,
        interaction: List<String>,
        roomGroupPermissions: Map<String, String>,
        file: FileType?,
        sharePostEnabled: Boolean
    ): Flow<LceState<Any?>>

    suspend fun setReadAllRoomsPost()

    /** A null argument keeps the room's current value. */
    fun editRoom(
        room: Room,
        name: String? = null,
        description: String? = null,
        file: FileType? = null,
        isSpecificGroupsPermitted: Boolean? = null,
        allowedGroups: List<String>? = null,
        writeToUser: List<String>? = null,
        roomRoles: Boolean? = null,
        rolePermissions: Map<String, String>? = null,
        sharePostsEnabled: Boolean? = null
    ): Flow<LceState<Any?>>

    fun validateRoomDescription(form: RoomDescriptionForm): ValidatedForm<RoomDescriptionForm>

    fun validateRoomName(form: RoomNameForm): ValidatedForm<RoomNameForm>
}
