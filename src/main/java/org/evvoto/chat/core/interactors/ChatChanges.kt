package org.evvoto.chat.core.interactors

import org.evvoto.chat.core.domain.FileType

/**
 * Users are kept as a set of their ids, so duplicates collapse into one entry.
 */
data class ChatChanges(
    val attachment: FileType?,
    val name: String,
    val selectedUsers: Set<Int>
)
