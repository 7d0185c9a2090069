/*
 * Packs the query arguments, permissions and network state into one AbusivePostsArgs value; the
 * Unit argument carries no data and is dropped.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment

import org.evvoto.chat.core.domain.Permissions
import org.evvoto.chat.core.entities.NetworkState
import org.evvoto.chat.core.mediators.ProblemManagmentArgs

internal object AbusivePostsViewModelPagingFlow1 : (ProblemManagmentArgs, Permissions, Unit, NetworkState) -> AbusivePostsArgs {
    override fun invoke(args: ProblemManagmentArgs, permissions: Permissions, unit: Unit, networkStatus: NetworkState): AbusivePostsArgs {
        return AbusivePostsArgs(args, permissions, networkStatus)
    }
}
