/*
 * Wraps RoomPresenter.convertPost as a suspend function object from Post to PostItem, fixing the
 * three display flags at construction so every post passed through it is converted the same way.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import org.evvoto.chat.core.domain.Post

internal class ConvertPostFunction(
    private val presenter: RoomPresenter,
    private val showAuthor: Boolean,
    private val showTimestamp: Boolean,
    private val showBody: Boolean
) : suspend (Post) -> PostItem  {
    override suspend fun invoke(post: Post): PostItem {
        return presenter.convertPost(
            post = post,
            showAuthor = showAuthor,
            showTimestamp = showTimestamp,
            showBody = showBody,
        )
    }
}
