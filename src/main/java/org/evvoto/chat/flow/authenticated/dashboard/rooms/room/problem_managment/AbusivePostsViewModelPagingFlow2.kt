/*
 * Returns the args unchanged and ignores the forced flag.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment

internal suspend fun AbusivePostsViewModelPagingFlow2(value: AbusivePostsArgs, forced: Boolean): AbusivePostsArgs {
    return value
}
