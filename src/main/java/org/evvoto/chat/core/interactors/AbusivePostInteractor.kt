package org.evvoto.chat.core.interactors

import kotlinx.coroutines.flow.Flow
import org.zalretix.commons.zalretix_commons.helpers.LceState

/**
 * Reported posts for problem management: reading, resolving, hiding and blocking their authors.
 */
interface AbusivePostInteractor {
    fun resolvePost(postId: Int, roomId: Int): Flow<LceState<Unit>>

    /**
     * False when the server call failed; the posts then stay unread.
     */
    suspend fun markAsRead(postIds: List<Int>): Boolean

    fun hidePost(postId: Int, roomId: Int): Flow<Any>

    fun unhidePost(postId: Int, roomId: Int): Flow<Any>

    fun postReportsFlow(postId: Int): Flow<Any>

    /**
     * Unblocks authorId at the server. A member's page, which has no post, hands on the member's id
     * as postId and a null authorId: that user is unblocked, on the server only.
     */
    suspend fun unblockAuthor(postId: Int, authorId: Int?)

    suspend fun blockAuthor(postId: Int, authorId: Int)
}
