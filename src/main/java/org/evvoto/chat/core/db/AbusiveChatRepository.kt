/*
 * Repository contract for abusive chat previews keyed by Int, adding a paged search filtered by
 * status, search text, linked user id and report reasons.
 */
package org.evvoto.chat.core.db

import androidx.paging.PagingSource
import org.zalretix.commons.zalretix_commons.db.UniversalRepository
import org.evvoto.chat.core.domain.AbusiveChatPreview
import org.evvoto.chat.core.domain.AbusiveReportReason
import org.evvoto.chat.core.domain.ProblemStatus

interface AbusiveChatRepository : UniversalRepository<AbusiveChatPreview, Int> {

    fun pagePreviews(
        status: ProblemStatus,
        search: String,
        linkedUserId: Long,
        localeReasonMatchList: List<AbusiveReportReason>,
    ): PagingSource<Int, PagedAbusiveChatPreviewDb>
}
