/*
 * Carries a chat's id and whether it is a group chat.
 */
package org.evvoto.chat.core.interactors

data class ChatSimpleInfo(
    val id: Long,
    val isGroupChat: Boolean,
)
