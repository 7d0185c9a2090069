/*
 * Room queries on the CommentDb table over all rows, one id, or one postId. The id queries back
 * the generic get, delete and observe, and the postId queries satisfy CommentDao directly by
 * delegation.
 */
package org.evvoto.chat.core.db

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.zalretix.commons.zalretix_commons.db.UniversalRawDao

@Dao
interface CommentRawDao : UniversalRawDao<CommentDb> {

    /**
     * Clears comments of every post, not just one.
     */
    @Query("DELETE from CommentDb")
    suspend fun deleteAll()

    @Query("SELECT * from CommentDb")
    suspend fun getAll(): List<CommentDb>

    @Query("SELECT * from CommentDb")
    fun observeAll(): Flow<List<CommentDb>>

    /**
     * Null when absent.
     */
    @Query("SELECT * from CommentDb where id = :id")
    suspend fun findById(id: Int): CommentDb?

    @Query("SELECT * from CommentDb where id = :id")
    fun observeById(id: Int): Flow<CommentDb?>

    @Query("DELETE FROM CommentDb where id = :id")
    suspend fun deleteById(id: Int)

    /**
     * Emits again on any change to the table and gives an empty list when the post has no
     * comments.
     */
    @Query("SELECT * from CommentDb WHERE postId = :postId")
    fun observeByPostId(postId: Int): Flow<List<CommentDb>>

    @Query("SELECT * from CommentDb WHERE postId = :postId")
    suspend fun getByPostId(postId: Int): List<CommentDb>

    /**
     * Removes every comment of the post in one statement; nothing happens if none match.
     */
    @Query("DELETE FROM CommentDb WHERE postId = :postId")
    suspend fun deleteByPostId(postId: Int)
}
