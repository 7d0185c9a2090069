/*
 * Declares a paged search over abusive chat previews with Int keys. It takes a search string, a
 * company id, a status and zero or more report reasons.
 */
package org.evvoto.chat.core.db

import androidx.paging.PagingSource
import org.zalretix.commons.zalretix_commons.db.UniversalDao
import org.evvoto.chat.core.domain.AbusiveReportReason

interface PagedAbusiveChatDao: UniversalDao<PagedAbusiveChatPreviewDb, Int> {

        fun searchPaged(
            search: String,
            companyId: Long,
            status: String,
            vararg reasons: AbusiveReportReason
        ): PagingSource<Int, PagedAbusiveChatPreviewDb>
}
