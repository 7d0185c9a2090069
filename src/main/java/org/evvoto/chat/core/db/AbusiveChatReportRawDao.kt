/*
 * Room queries over the AbusiveChatReportDb table: bulk and per-id deletes, one-shot reads, and
 * Flow variants. The per-id queries back the delete, get and observe methods of the UniversalDao
 * adapter.
 */
package org.evvoto.chat.core.db

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.zalretix.commons.zalretix_commons.db.UniversalRawDao

@Dao
interface AbusiveChatReportRawDao : UniversalRawDao<AbusiveChatReportDb> {
    @Query("DELETE FROM AbusiveChatReportDb")
    suspend fun deleteAll()

    @Query("DELETE FROM AbusiveChatReportDb WHERE abusiveReportId = :abusiveReportId")
    suspend fun deleteRowById(abusiveReportId: Int)

    /**
     * Returns every stored row.
     */
    @Query("SELECT * FROM AbusiveChatReportDb")
    suspend fun getAll(): List<AbusiveChatReportDb>

    /**
     * Room emits the full list again after each write to the table.
     */
    @Query("SELECT * FROM AbusiveChatReportDb")
    fun observeAll(): Flow<List<AbusiveChatReportDb>>

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM AbusiveChatReportDb WHERE abusiveReportId = :abusiveReportId")
    suspend fun findRowById(abusiveReportId: Int): AbusiveChatReportDb?

    @Query("SELECT * FROM AbusiveChatReportDb WHERE abusiveReportId = :id")
    fun observeRowById(id: Int): Flow<AbusiveChatReportDb?>
}
