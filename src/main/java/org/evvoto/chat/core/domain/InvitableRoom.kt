/*
 * Describes a room as a data class whose every field is nullable, so partial records still
 * construct.
 */
package org.evvoto.chat.core.domain

data class InvitableRoom(
    val active: Boolean?,
    val author: SimpleUser?,
    var authorizationGroups: List<RoomGroupType>?,
    val companyId: Int?,
    val created: Long?,
    val default: Boolean?,
    val description: String?,
    val id: Int?,
    val logoUid: String?,
    val memberCount: Long?,
    val name: String?,
    var permissions: List<String>?,
    val unReadCount: Long?,
    val upperedName: String?
)
