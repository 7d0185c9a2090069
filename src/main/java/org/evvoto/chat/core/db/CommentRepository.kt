/*
 * Comment repository keyed by Int, adding a live stream, a one-off read and a bulk delete for one
 * post's comments.
 */
package org.evvoto.chat.core.db

import kotlinx.coroutines.flow.Flow
import org.zalretix.commons.zalretix_commons.db.UniversalRepository
import org.evvoto.chat.core.domain.Comment

interface CommentRepository : UniversalRepository<Comment, Int> {
    /**
     * Unlike getByPostId, the emitted list is nullable.
     */
    fun updatesWithPostId(postId: Int): Flow<List<Comment>?>
    suspend fun getByPostId(postId: Int): List<Comment>
    suspend fun deleteByPostId(postId: Int)
}
