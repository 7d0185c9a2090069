/*
 * Delegates generic CRUD to UniversalRepositoryImpl, which converts between
 * PagedAbusiveChatPreviewDb rows and AbusiveChatPreview, and pages previews by handing the filters
 * to the paged DAO.
 */
package org.evvoto.chat.core.db

import androidx.paging.PagingSource
import org.zalretix.commons.zalretix_commons.db.UniversalRepository
import org.zalretix.commons.zalretix_commons.db.UniversalRepositoryImpl
import org.evvoto.chat.core.domain.AbusiveChatPreview
import org.evvoto.chat.core.domain.AbusiveReportReason
import org.evvoto.chat.core.domain.ProblemStatus

class AbusiveChatRepositoryImpl(
    appDatabase: AppDatabase,
    dao: PagedAbusiveChatDao
) : AbusiveChatRepository,
    UniversalRepository<AbusiveChatPreview, Int> by UniversalRepositoryImpl(
        appDatabase,
        dao,
        PagedAbusiveChatPreviewDb::toAbusiveChatPreview,
        AbusiveChatPreview::toPagedAbusiveChatPreviewDb
    ) {
    private val pagedDao = dao

    override fun pagePreviews(
        status: ProblemStatus,
        search: String,
        linkedUserId: Long,
        localeReasonMatchList: List<AbusiveReportReason>,
    ): PagingSource<Int, PagedAbusiveChatPreviewDb> {
        val statusName = when (status) {
            ProblemStatus.RESOLVED -> "RESOLVED"
            // UNRESOLVED is sent under the stored status name NOT_PROCESSED, not its own enum
            // name.
            ProblemStatus.UNRESOLVED -> "NOT_PROCESSED"
            ProblemStatus.ALL -> "ALL"
        }
        // The search is wrapped in % wildcards, so "spam" becomes "%spam%", and the reason list is
        // spread into the DAO's vararg parameter.
        return pagedDao.searchPaged(
            "%$search%",
            linkedUserId,
            statusName,
            *localeReasonMatchList.toTypedArray()
        )
    }
}
