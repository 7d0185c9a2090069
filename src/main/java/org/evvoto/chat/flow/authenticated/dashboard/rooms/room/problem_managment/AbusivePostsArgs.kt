/*
 * Bundles the problem-management arguments with the current permissions and network state into one
 * immutable value, visible only within this module.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment

import org.evvoto.chat.core.domain.Permissions
import org.evvoto.chat.core.entities.NetworkState
import org.evvoto.chat.core.mediators.ProblemManagmentArgs

internal data class AbusivePostsArgs(
    val args: ProblemManagmentArgs,
    val permissions: Permissions,
    val networkState: NetworkState
)
