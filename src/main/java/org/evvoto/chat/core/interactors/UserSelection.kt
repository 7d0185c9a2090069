package org.evvoto.chat.core.interactors

import org.evvoto.chat.core.domain.Snapshot
import org.evvoto.chat.core.domain.User

/**
 * True when the selection holds a snapshot of a user with the same id.
 */
fun containsUser(user: User, selection: List<Snapshot<User>>): Boolean =
    selection.any { it.item.id == user.id }
