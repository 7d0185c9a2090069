/*
 * Generic comment DAO keyed by Int, extended with reading, observing and deleting all comments of
 * one post.
 */
package org.evvoto.chat.core.db

import kotlinx.coroutines.flow.Flow
import org.zalretix.commons.zalretix_commons.db.UniversalDao

interface CommentDao : UniversalDao<CommentDb, Int> {

    fun observeByPostId(postId: Int): Flow<List<CommentDb>>

    suspend fun getByPostId(postId: Int): List<CommentDb>

    suspend fun deleteByPostId(postId: Int)
}
