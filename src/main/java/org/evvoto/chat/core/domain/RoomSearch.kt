/*
 * Room summary with counts, permissions and sort order, where only order is non-null.
 */
package org.evvoto.chat.core.domain

data class RoomSearch(
    val active: Boolean?,
    val simpleUser: SimpleUser?,
    val companyId: Int?,
    val created: Long?,
    val default: Boolean?,
    val description: String?,
    val id: Int?,
    val logoUid: String?,
    val memberCount: Long?,
    val name: String?,
    var permissions: List<String?>?,
    val unReadCount: Long?,
    private val upperedName: String?,
    val order: Int
)
