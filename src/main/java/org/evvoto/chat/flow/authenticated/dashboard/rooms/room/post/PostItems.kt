/*
 * Bundles one post with its optional actions item, its comments, the current user and whether
 * commenting is enabled.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post

import org.evvoto.chat.core.domain.User
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.PostItem

data class PostItems(
    val post: PostItem.Post,
    val actions: PostItem?,
    val comments: List<org.evvoto.chat.core.domain.Comment>,
    val user: User,
    val isCommentingEnabled: Boolean
)
