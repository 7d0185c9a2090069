package org.evvoto.chat.core.interactors

import org.evvoto.chat.core.domain.FileType

/**
 * Duplicate users collapse into one entry by UserListElement equality.
 */
data class ChatChanges(
    val attachment: FileType?,
    val name: String,
    val selectedUsers: Set<UserListElement>
)
