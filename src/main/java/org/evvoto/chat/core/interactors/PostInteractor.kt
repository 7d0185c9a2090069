/*
 * Declares the post and comment actions of a room; every call returns a Flow of LceState that
 * callers collect to get the outcome.
 */
package org.evvoto.chat.core.interactors

import kotlinx.coroutines.flow.Flow
import org.zalretix.commons.zalretix_commons.helpers.LceState
import org.evvoto.chat.core.domain.Comment
import org.evvoto.chat.core.domain.Post
import org.evvoto.chat.core.domain.PostStateType
import org.evvoto.chat.core.domain.User

interface PostInteractor {

    fun deletePost(isIssue: Boolean, postId: Int, roomId: Int, authorId: Int): Flow<LceState<Unit>>

    /**
     * Takes the whole Post rather than its ids, together with the PostStateType it should move to.
     */
    fun changeIssueStatePost(post: Post, newType: PostStateType): Flow<LceState<Unit>>

    /** The comments of one post, from the comment store. */
    fun observeRoomPosts(postId: Int): Flow<LceState<List<Comment>>>

    /** One post, from the post store. */
    fun observePostStates(postId: Int): Flow<LceState<Post>>

    /**
     * roomId and user are nullable, so implementations must accept calls that leave them out.
     */
    fun addComment(postId: Int, parentId: Int, roomId: Int?, comment: String, user: User?): Flow<LceState<Unit>>

    fun supportPost(roomId: Int, postId: Int, avatarUid: String?, supported: Boolean): Flow<LceState<Unit>>

    fun bookmarkPost(roomId: Int, postId: Int, bookmarked: Boolean): Flow<LceState<Unit>>

    fun editComment(comment: Comment, roomId: Int): Flow<LceState<Unit>>

    fun reportAbusePost(id: Int): Flow<LceState<Unit>>

    fun deleteComment(comment: Comment, roomId: Int): Flow<LceState<Unit>>
}
