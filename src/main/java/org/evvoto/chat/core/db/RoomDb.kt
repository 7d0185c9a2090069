/*
 * Defines the stored row for a chat room and the two mappers between it and the domain Room. A
 * Room is written as a RoomDb through toRoomDb and read back through toRoom. The author field is
 * the one field whose name differs between the two classes. All other fields are copied by name,
 * so a field added to one class also has to be added to the other and to both mappers.
 */
package org.evvoto.chat.core.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.evvoto.chat.core.domain.Room
import org.evvoto.chat.core.domain.RoomGroupType
import org.evvoto.chat.core.domain.RoomInteraction
import org.evvoto.chat.core.domain.RoomRole
import org.evvoto.chat.core.domain.SimpleUser

/**
 * id is the primary key, and order is the only other column declared non-null. authorFullName, the
 * lists and the authorizationRoles map are not column types Room stores directly, so they depend
 * on type converters such as the RoomGroupType and RoomInteraction converters in this package.
 */
@Entity
data class RoomDb(
    @PrimaryKey
    val id: Int,
    val active: Boolean?,
    val authorId: Int?,
    val authorFullName: SimpleUser?,
    val companyId: Int?,
    val created: Long?,
    val description: String?,
    val logoUid: String?,
    val memberCount: Long?,
    val name: String?,
    val unReadCount: Long?,
    val order: Int,
    val userIds: List<Int>?,
    val sharePostsEnabled: Boolean?,
    val authorizationGroups: List<RoomGroupType>?,
    val roomInteractions: List<RoomInteraction>?,
    val listingMembersEnabled: Boolean?,
    val authorizationRoles: Map<RoomGroupType, RoomRole>?,
    val permissions: List<String>?
)

/**
 * authorFullName becomes the room's simpleUser; every other field is passed through.
 */
fun RoomDb.toRoom() = Room(
    id = id,
    active = active,
    authorId = authorId,
    simpleUser = authorFullName,
    companyId = companyId,
    created = created,
    description = description,
    logoUid = logoUid,
    memberCount = memberCount,
    name = name,
    unReadCount = unReadCount,
    order = order,
    userIds = userIds,
    authorizationGroups = authorizationGroups,
    sharePostsEnabled = sharePostsEnabled,
    roomInteractions = roomInteractions,
    listingMembersEnabled = listingMembersEnabled,
    authorizationRoles = authorizationRoles,
    permissions = permissions
)

/**
 * A room without an id is stored under id 0.
 */
fun Room.toRoomDb() = RoomDb(
    id = id ?: 0,
    active = active,
    authorId = authorId,
    authorFullName = simpleUser,
    companyId = companyId,
    created = created,
    description = description,
    logoUid = logoUid,
    memberCount = memberCount,
    name = name,
    unReadCount = unReadCount,
    order = order,
    userIds = userIds,
    sharePostsEnabled = sharePostsEnabled,
    authorizationGroups = authorizationGroups,
    roomInteractions = roomInteractions,
    listingMembersEnabled = listingMembersEnabled,
    authorizationRoles = authorizationRoles,
    permissions = permissions
)
