package org.evvoto.chat.core.interactors

import kotlinx.coroutines.flow.Flow
import org.zalretix.commons.zalretix_commons.helpers.LceState
import org.evvoto.chat.core.domain.Comment
import org.evvoto.chat.core.domain.Post
import org.evvoto.chat.core.domain.PostStateType
import org.evvoto.chat.core.domain.User

/**
 * A room's posts and their comments: support, bookmark, report, delete, issue state and the
 * comment thread.
 */
interface PostInteractor {

    /**
     * needSolution and authorId are passed on to the server with the post and its room.
     */
    fun deletePost(needSolution: Boolean, postId: Int, roomId: Int, authorId: Int): Flow<LceState<Unit>>

    fun changeIssueStatePost(post: Post, newType: PostStateType): Flow<LceState<Unit>>

    /**
     * The comments of the post, cached ones first.
     */
    fun observeRoomPosts(postId: Int): Flow<LceState<List<Comment>>>

    /**
     * The post, cached first, then fetched again.
     */
    fun observePostStates(postId: Int): Flow<LceState<Post>>

    /**
     * parentId is the comment answered, or 0 for a comment on the post itself.
     */
    fun addComment(postId: Int, parentId: Int, roomId: Int?, comment: String, user: User?): Flow<LceState<Unit>>

    fun supportPost(roomId: Int, postId: Int, avatarUid: String?, supported: Boolean): Flow<LceState<Unit>>

    fun bookmarkPost(roomId: Int, postId: Int, bookmarked: Boolean): Flow<LceState<Unit>>

    fun editComment(comment: Comment, roomId: Int): Flow<LceState<Unit>>

    fun reportAbusePost(id: Int): Flow<LceState<Unit>>

    fun deleteComment(comment: Comment, roomId: Int): Flow<LceState<Unit>>
}
