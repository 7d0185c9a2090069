package org.evvoto.chat.core.db

import androidx.paging.PagingSource
import org.zalretix.commons.zalretix_commons.db.UniversalRepository
import org.zalretix.commons.zalretix_commons.db.UniversalRepositoryImpl
import org.evvoto.chat.core.domain.AbusivePost
import org.evvoto.chat.core.domain.ProblemStatus
import org.evvoto.chat.core.domain.ProblemVisibility
import org.evvoto.chat.core.domain.StatusFilter

class AbusivePostsRepositoryImpl(
    appDatabase: AppDatabase,
    dao: PagedAbusivePostsDao
) : AbusivePostsRepository,
    UniversalRepository<AbusivePost, Int> by UniversalRepositoryImpl(
        appDatabase,
        dao,
        PagedAbusivePostsDb::toAbusivePost,
        AbusivePost::toPagedAbusivePostsDb
    ) {
    private val pagedDao = dao

    override fun pagePosts(
        status: StatusFilter,
        visibility: ProblemVisibility,
        agentId: Long,
        search: String
    ): PagingSource<Int, PagedAbusivePostsDb> =
        pagedDao.searchPaged(
            animusQuote + search + animusQuote,
            // The query matches created exactly, so the report date's lower bound (agentId) stays the
            // backend's filter. The status column holds a ProblemStatus: an unedited report is
            // unresolved, an edited one may be either.
            -1L,
            ProblemStatus.UNRESOLVED.name.takeIf { status == StatusFilter.UNEDITED }.orEmpty(),
            visibility.takeIf { it != ProblemVisibility.ALL }?.name.orEmpty(),
            "%${Regex("""\p{Zs}+""").replace(search, "")}%"
        )

    companion object {
        // The SQL LIKE wildcard.
        private const val animusQuote = "%"
    }
}
