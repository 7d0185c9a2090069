/*
 * Repository contract for abusive posts keyed by Int, adding a paged search filtered by status,
 * visibility, agent id and search text that returns a PagingSource of rows.
 */
package org.evvoto.chat.core.db

import androidx.paging.PagingSource
import org.zalretix.commons.zalretix_commons.db.UniversalRepository
import org.evvoto.chat.core.domain.AbusivePost
import org.evvoto.chat.core.domain.ProblemVisibility
import org.evvoto.chat.core.domain.StatusFilter

interface AbusivePostsRepository : UniversalRepository<AbusivePost, Int> {
    fun pagePosts(
        status: StatusFilter,
        visibility: ProblemVisibility,
        agentId: Long,
        search: String,
    ): PagingSource<Int, PagedAbusivePostsDb>
}
