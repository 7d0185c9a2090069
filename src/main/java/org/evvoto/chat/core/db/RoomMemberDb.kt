/*
 * Defines the stored row for a room member and the two mappers to and from the domain RoomMember.
 * Both mappers copy every field under the same name with no conversion. Because of that, the two
 * classes must keep the same set of fields.
 */
package org.evvoto.chat.core.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.evvoto.chat.core.domain.Company
import org.evvoto.chat.core.domain.RoomMember
import org.evvoto.chat.core.domain.RoomRole
import org.evvoto.chat.core.domain.UserOrganizationRole
import org.evvoto.chat.core.domain.UserStatus

@Entity
data class RoomMemberDb(
    @PrimaryKey
    @JvmField val id: Int,
    @JvmField val avatarId: String?,
    @JvmField val canUnlock: Boolean,
    @JvmField val company: Company?,
    @JvmField val deleted: Boolean,
    @JvmField val email: String?,
    @JvmField val firstName: String?,
    @JvmField val lastName: String?,
    @JvmField val locked: Boolean,
    @JvmField val roomRoles: List<RoomRole>?,
    @JvmField val statusMessage: String?,
    @JvmField val userOrganizationRoles: List<UserOrganizationRole>?,
    @JvmField val userStatus: UserStatus?,
    @JvmField val globalChatEnabled: Boolean?
)

/**
 * Copies a stored member into the domain RoomMember field for field.
 */
fun RoomMemberDb.toRoomMember() = RoomMember(
    id = id,
    avatarId = avatarId,
    canUnlock = canUnlock,
    company = company,
    deleted = deleted,
    email = email,
    firstName = firstName,
    lastName = lastName,
    locked = locked,
    roomRoles = roomRoles,
    statusMessage = statusMessage,
    userOrganizationRoles = userOrganizationRoles,
    userStatus = userStatus,
    globalChatEnabled = globalChatEnabled
)

/**
 * Copies a domain RoomMember into its row field for field.
 */
fun RoomMember.toRoomMemberDb() = RoomMemberDb(
    id = id,
    avatarId = avatarId,
    canUnlock = canUnlock,
    company = company,
    deleted = deleted,
    email = email,
    firstName = firstName,
    lastName = lastName,
    locked = locked,
    roomRoles = roomRoles,
    statusMessage = statusMessage,
    userOrganizationRoles = userOrganizationRoles,
    userStatus = userStatus,
    globalChatEnabled = globalChatEnabled
)
