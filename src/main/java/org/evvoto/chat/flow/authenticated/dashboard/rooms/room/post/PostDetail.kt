/*
 * Wraps either a domain Post or an AbusivePost, so a when over PostDetail can cover both.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post

sealed class PostDetail {
    data class Post(
        val data: org.evvoto.chat.core.domain.Post
    ) : PostDetail()

    data class AbusivePost(
        val data: org.evvoto.chat.core.domain.AbusivePost
    ) : PostDetail()
}
