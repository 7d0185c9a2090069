package org.evvoto.chat.core.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.evvoto.chat.core.domain.SimpleUser

/**
 * Rows are unique by id; list, map and SimpleUser columns need Room type converters, and order is
 * never null.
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
    val userIds: List<String>?,
    val sharePostsEnabled: Boolean?,
    val authorizationGroups: List<String>?,
    val roomInteractions: List<String>?,
    val listingMembersEnabled: Boolean?,
    val authorizationRoles: Map<String, String>?,
    val permissions: List<String>?
)
