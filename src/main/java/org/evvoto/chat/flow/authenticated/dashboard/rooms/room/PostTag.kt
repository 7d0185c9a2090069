/*
 * Pairs a post with its PostStateType as one value.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import org.evvoto.chat.core.domain.Post
import org.evvoto.chat.core.domain.PostStateType

data class PostTag(val post: Post, val postStateType: PostStateType)
