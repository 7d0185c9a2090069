/*
 * Parcelable paging key combining a status filter, search text, a time value and report reasons.
 */
package org.evvoto.chat.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PagedAbusiveChatKey(
    val filter: ProblemStatus,
    val search: String,
    val time: Long,
    val reasonMatch: List<AbusiveReportReason>
): Parcelable {
    private val key: String = ""
}
