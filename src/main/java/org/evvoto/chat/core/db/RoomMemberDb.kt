package org.evvoto.chat.core.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.evvoto.chat.core.domain.Company
import org.evvoto.chat.core.domain.UserStatus

/**
 * Company, UserStatus and list columns need Room type converters; canUnlock, deleted and locked
 * are never null.
 */
@Entity
data class RoomMemberDb(
    @PrimaryKey
    val id: Int,
    val avatarId: String?,
    val canUnlock: Boolean,
    val company: Company?,
    val deleted: Boolean,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val locked: Boolean,
    val roomRoles: List<String>?,
    val statusMessage: String?,
    val userOrganizationRoles: List<String>?,
    val userStatus: UserStatus?,
    val globalChatEnabled: Boolean?
)
