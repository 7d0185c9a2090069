/*
 * Room queries on the ChatDb table, either for one id or for every row. The suspend methods read
 * once, while the Flow methods emit again whenever the table changes.
 */
package org.evvoto.chat.core.db

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.zalretix.commons.zalretix_commons.db.UniversalRawDao

@Dao
interface ChatRawDao : UniversalRawDao<ChatDb> {

    /**
     * Null when no chat has this id.
     */
    @Query("SELECT * from ChatDb where id = :id")
    suspend fun findById(id: Long): ChatDb?

    @Query("SELECT * from ChatDb where id = :id")
    fun observeById(id: Long): Flow<ChatDb?>

    /**
     * No error when the id is absent.
     */
    @Query("DELETE FROM ChatDb where id = :id")
    suspend fun deleteById(id: Long)

    /**
     * Clears every chat row in one statement.
     */
    @Query("DELETE from ChatDb")
    suspend fun deleteAll()

    @Query("SELECT * from ChatDb")
    suspend fun getAll(): List<ChatDb>

    @Query("SELECT * from ChatDb")
    fun observeAll(): Flow<List<ChatDb>>

}
