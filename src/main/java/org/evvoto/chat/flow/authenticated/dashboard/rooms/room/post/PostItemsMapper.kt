/*
 * Flattens PostItems into the display list, with the post first, then its comment rows from the
 * presenter, then the actions entry if there is one.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post

import org.evvoto.chat.core.domain.Permissions
import org.evvoto.chat.core.entities.Content
import org.evvoto.chat.helpers.Diffable

class PostItemsMapper constructor(
    private val viewModel: PostViewModel
) {
    suspend operator fun invoke(
        postItems: PostItems,
        permissions: Permissions
    ): List<Diffable> {
        val post = postItems.post
        // Order is fixed: for a post with actions and comment rows c1 and c2, the result is [post,
        // c1, c2, actions], and without actions it ends after c2.
        return listOf(post).plus(
            viewModel.postPresenter.buildCommentItems(
                secondLane = post.original.roomId,
                comments = postItems.comments,
                user = postItems.user,
                canReply = postItems.isCommentingEnabled,
                canDelete = viewModel.permissionManager.hasPermission(
                    content = Content.PostCommentDelete(post.original),
                    permissions = permissions
                ),
                indent = false
            )
        ).plus(
            listOfNotNull(
                postItems.actions
            )
        )
    }
}
