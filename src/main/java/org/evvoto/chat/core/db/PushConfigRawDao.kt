/*
 * Declares the Room queries for the PushConfigDb table: delete, read and observe the whole table,
 * and the same three by id. toUniversalDao routes the generic get, delete and observe calls to the
 * by-id queries.
 */
package org.evvoto.chat.core.db

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.zalretix.commons.zalretix_commons.db.UniversalRawDao

@Dao
interface PushConfigRawDao : UniversalRawDao<PushConfigDb> {
    @Query("DELETE FROM PushConfigDb")
    suspend fun deleteAll()

    @Query("SELECT * FROM PushConfigDb")
    suspend fun getAll(): List<PushConfigDb>

    @Query("SELECT * FROM PushConfigDb")
    fun observeAll(): Flow<List<PushConfigDb>>

    /**
     * Returns null when no row has this id, and observeById emits null in that case.
     */
    @Query("SELECT * FROM PushConfigDb WHERE id = :id")
    suspend fun getById(id: Int): PushConfigDb?

    @Query("SELECT * FROM PushConfigDb WHERE id = :id")
    fun observeById(id: Int): Flow<PushConfigDb?>

    @Query("DELETE FROM PushConfigDb WHERE id = :id")
    suspend fun deleteById(id: Int)
}
