/*
 * Company entry with active and selected flags; unreadCount is zero unless given.
 */
package org.evvoto.chat.core.domain

data class Company(
    val id: Int?,
    val name: String?,
    val active: Boolean,
    val selected: Boolean,
    val unreadCount: Long = 0
)
