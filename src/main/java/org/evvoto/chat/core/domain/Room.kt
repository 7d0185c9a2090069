/*
 * Holds a chat room's data; every property except order may be null, so callers must handle absent
 * values.
 */
package org.evvoto.chat.core.domain

/**
 * The last five properties are var and still take part in the generated equals and hashCode, so
 * changing one changes equality and hash.
 */
data class Room(
    val id: Int?,
    val active: Boolean?,
    val authorId: Int?,
    val simpleUser: SimpleUser?,
    val companyId: Int?,
    val created: Long?,
    val description: String?,
    val logoUid: String?,
    val memberCount: Long?,
    val name: String?,
    val unReadCount: Long?,
    val order: Int,
    val userIds: List<Int>?,
    var authorizationGroups: List<RoomGroupType>?,
    var sharePostsEnabled: Boolean?,
    var roomInteractions: List<RoomInteraction>?,
    var listingMembersEnabled: Boolean?,
    var authorizationRoles: Map<RoomGroupType, RoomRole>?,
    var permissions: List<String>?
)
