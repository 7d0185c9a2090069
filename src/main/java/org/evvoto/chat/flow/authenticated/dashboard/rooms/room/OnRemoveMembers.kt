/*
 * Passes the ids to readPostsById, then drops them from postsState; an empty list skips both
 * steps.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

internal suspend fun RoomViewModel.onRemoveMembers(items: List<Int>) {
    if (items.isNotEmpty()) {
        roomInteractor.readPostsById(items)
        postsState.value = postsState.value - items
    }
}
