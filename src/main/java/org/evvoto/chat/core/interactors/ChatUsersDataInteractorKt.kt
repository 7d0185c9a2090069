@file:JvmName("ChatUsersDataInteractorKt")

package org.evvoto.chat.core.interactors

import org.evvoto.chat.core.domain.Snapshot
import org.evvoto.chat.core.domain.User

/**
 * Checks if the a user exists in a list of Snapshot<User>
 */
fun User.containsIn(usersSnapshots: List<Snapshot<User>>) =
    usersSnapshots.map { it.item.id }.contains(id)
