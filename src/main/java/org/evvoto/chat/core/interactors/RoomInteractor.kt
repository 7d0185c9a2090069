package org.evvoto.chat.core.interactors

import kotlinx.coroutines.flow.Flow
import org.evvoto.chat.core.domain.AuthorizationRole
import org.evvoto.chat.core.domain.FileType
import org.evvoto.chat.core.domain.InvitableRoom
import org.evvoto.chat.core.domain.Room
import org.evvoto.chat.core.domain.RoomGroup
import org.evvoto.chat.core.domain.RoomGroupType
import org.evvoto.chat.core.domain.RoomInteraction
import org.evvoto.chat.core.domain.RoomRole
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.entities.Resource
import org.evvoto.chat.core.entities.ValidatedForm

interface RoomInteractor {
    fun validateRoomDescription(form: RoomDescriptionForm): ValidatedForm
    fun validateRoomName(form: RoomNameForm): ValidatedForm

    /**
     * Takes the same seven values a RoomCreate carries; name, description and avatar may be null.
     */
    fun createRoom(
        name: String?,
        description: String?,
        allowed: List<RoomGroupType>,
        interactions: List<RoomInteraction>,
        permissions: Map<RoomGroupType, RoomRole>,
        avatar: FileType?,
        sharePostEnabled: Boolean
    ): Flow<Resource<Room>>

    /**
     * Only room is required; every other argument defaults to null. A permissions entry may map a
     * group to a null role.
     */
    fun updateRoom(
        room: Room,
        name: String? = null,
        description: String? = null,
        avatar: FileType? = null,
        active: Boolean? = null,
        authorizationGroups: List<RoomGroup>? = null,
        authorizationRoles: List<AuthorizationRole>? = null,
        listingMembersEnabled: Boolean? = null,
        permissions: Map<RoomGroup, RoomRole?>? = null
    ): Flow<Resource<Room>>

    fun observeRooms(limit: Int, withDiscoverable: Boolean): Flow<Resource<List<InvitableRoom>>>
    /**
     * Requires an ArrayList specifically; any other List must be copied into one first.
     */
    fun observeRoomsFor(rooms: ArrayList<Room>, userId: Int): Flow<Resource<List<RoomItem>>>

    suspend fun updateRoomGroups(roomId: Int, groupId: Int, groups: List<RoomGroupType>): Resource<Room>

    suspend fun removeMembers(userIds: List<Int?>): Resource<User>
    suspend fun deleteRoom(roomId: Int): Resource<Any?>
    suspend fun fetchRooms(offset: Int, limit: Int): Resource<List<InvitableRoom>>
    suspend fun leaveRoom(roomId: Int): Resource<Room>
    suspend fun joinRoom(roomId: Int): Resource<Room>
    suspend fun loadRoomTypes(): Resource<List<RoomGroupType>>
    fun observeRoom(roomId: Int, userId: Int): Flow<Resource<Room>>
}
