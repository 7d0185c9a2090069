/*
 * Declares the Room DAO for the abusive-chat preview rows, offering one-shot reads, Flow-based
 * observation, deletes and a paged search.
 */
package org.evvoto.chat.core.db

import androidx.paging.PagingSource
import androidx.room.Dao
import kotlinx.coroutines.flow.Flow
import org.zalretix.commons.zalretix_commons.db.UniversalRawDao
import org.evvoto.chat.core.domain.AbusiveReportReason

@Dao
interface PagedAbusiveChatRawDao : UniversalRawDao<PagedAbusiveChatPreviewDb> {

    suspend fun getAll(): List<PagedAbusiveChatPreviewDb>

    suspend fun deleteAll()

    fun observeAll(): Flow<List<PagedAbusiveChatPreviewDb>?>

    suspend fun getById(id: Int): PagedAbusiveChatPreviewDb?

    fun observeById(id: Int): Flow<PagedAbusiveChatPreviewDb?>

    suspend fun deleteById(id: Int)

    /**
     * Returns a PagingSource keyed by Int for Paging to load, filtered by search text, company,
     * locale and any given report reasons.
     */
    fun searchPaged(search: String, companyId: Long, locale: String, vararg translatedReasons: AbusiveReportReason): PagingSource<Int, PagedAbusiveChatPreviewDb>

}
