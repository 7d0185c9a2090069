/*
 * Returns the post item itself as a Diffable, so paged items pass through with no copying or
 * conversion.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment

import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.PostItem
import org.evvoto.chat.helpers.Diffable

internal suspend fun AbusivePostsViewModelPagingFlow3Item(item: PostItem): Diffable {
    return item
}
