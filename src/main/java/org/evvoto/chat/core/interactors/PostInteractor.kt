package org.evvoto.chat.core.interactors

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import org.zalretix.commons.zalretix_commons.helpers.LceState
import org.evvoto.chat.core.domain.Comment
import org.evvoto.chat.core.domain.Post
import org.evvoto.chat.core.domain.PostState
import org.evvoto.chat.core.domain.PostStateType
import org.evvoto.chat.core.domain.User

/**
 * Every operation returns a Flow of Lce states whose error type is Exception.
 */
interface PostInteractor {

    fun observePost(postId: Int): Flow<LceState<Post>>

    fun addComment(comment: Comment, postId: Int): Flow<LceState<Unit>>

    /**
     * Callers must opt in to these experimental coroutine APIs, because the annotations carry over
     * to users of this method.
     */
    @ExperimentalCoroutinesApi
    @FlowPreview
    fun observeUserPosts(
        userId: Int,
        roomId: Int,
        page: Int?,
        order: String?,
        user: User?,
    ): Flow<LceState<List<Post>>>

    fun getPostsPage(
        topicId: Int,
        page: Int,
        search: String?,
        filterLike: Boolean,
    ): Flow<LceState<List<Post>>>

    fun observeLikes(
        postId: Int,
        page: Int,
        refresh: Boolean,
    ): Flow<LceState<List<Post.Like>>>

    fun observeRoomPosts(
        roomId: Int
    ): Flow<LceState<List<Post>>>

    fun observePostStates(
        roomId: Int
    ): Flow<LceState<List<PostState>>>

    /**
     * state is nullable, so a call may pass no PostStateType.
     */
    fun updatePostState(post: Post, state: PostStateType?): Flow<LceState<Post>>

    fun togglePostLike(liked: Boolean, postId: Int, roomId: Int, userId: Int): Flow<LceState<Post.Like>>

    fun deleteComment(comment: Comment, roomId: Int): Flow<LceState<List<Post.Like>>>
}
