/*
 * Room member with profile data, lock and deletion flags, roles in the room and in organizations,
 * and status; withRoomRoles returns a copy with only the room roles changed.
 */
package org.evvoto.chat.core.domain

data class RoomMember(
    val id: Int,
    val avatarId: String?,
    val canUnlock: Boolean,
    val company: Company?,
    val deleted: Boolean,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val locked: Boolean,
    val roomRoles: List<RoomRole>?,
    val statusMessage: String?,
    val userOrganizationRoles: List<UserOrganizationRole>?,
    val userStatus: UserStatus?,
    val globalChatEnabled: Boolean?
) {
    companion object {
        /**
         * Copies every other field one by one; the constructor has no default values, so a new
         * field added to the class must also be passed here. A null argument gives a member with
         * no room role list.
         */
        fun RoomMember.withRoomRoles(roomRoles: List<RoomRole>?): RoomMember {
            return RoomMember(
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
        }
    }
}
