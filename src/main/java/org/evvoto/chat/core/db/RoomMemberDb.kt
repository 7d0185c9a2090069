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
    @JvmField val id: Int,
    @JvmField val avatarId: String?,
    @JvmField val canUnlock: Boolean,
    @JvmField val company: Company?,
    @JvmField val deleted: Boolean,
    @JvmField val email: String?,
    @JvmField val firstName: String?,
    @JvmField val lastName: String?,
    @JvmField val locked: Boolean,
    @JvmField val roomRoles: List<String>?,
    @JvmField val statusMessage: String?,
    @JvmField val userOrganizationRoles: List<String>?,
    @JvmField val userStatus: UserStatus?,
    @JvmField val globalChatEnabled: Boolean?
)
