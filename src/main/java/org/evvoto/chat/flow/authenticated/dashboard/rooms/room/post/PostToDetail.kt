/*
 * Wraps a plain post unchanged in the PostDetail.Post variant.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post

import org.evvoto.chat.core.domain.Post

internal suspend fun Post.toPostDetail(): PostDetail.Post {
    return PostDetail.Post(this)
}
