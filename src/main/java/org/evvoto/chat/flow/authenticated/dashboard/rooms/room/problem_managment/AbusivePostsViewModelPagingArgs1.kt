/*
 * Turns the search text, status filter, visibility and report period into query arguments for the
 * abusive posts list. The period becomes an epoch-millisecond lower bound on the report date,
 * taken back from the time provider's current time.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment

import java.time.Instant
import java.time.ZoneId
import org.evvoto.chat.core.domain.ProblemReported
import org.evvoto.chat.core.domain.ProblemVisibility
import org.evvoto.chat.core.domain.StatusFilter
import org.evvoto.chat.core.mediators.ProblemManagmentArgs

internal class AbusivePostsViewModelPagingArgs1(val viewModel: AbusivePostsViewModel) : (String?, StatusFilter?, ProblemVisibility?, ProblemReported?) -> ProblemManagmentArgs {
    override operator fun invoke(p1: String?, p2: StatusFilter?, p3: ProblemVisibility?, p4: ProblemReported?): ProblemManagmentArgs {
        // All four inputs must be non-null; a null throws NullPointerException here, or when the
        // result is built if the search text is null.
        val statusFilter = p2!!
        val visibility = p3!!
        val reported = p4!!
        // Shifting in the system zone makes month steps follow the calendar: from 31 March, the
        // bound falls on the last day of February.
        val now = Instant.ofEpochMilli(viewModel.timeProvider.now())
                .atZone(ZoneId.systemDefault()).toOffsetDateTime()

        // lower bound for the report date
        val minCreatedAt = when (reported) {
            ProblemReported.LAST_WEEK -> {
                now.minusWeeks(1)
                        .toInstant().toEpochMilli()
            }
            ProblemReported.LAST_MONTH -> {
                now.minusMonths(1)
                        .toInstant().toEpochMilli()
            }
            else -> -1L // all: the list query takes -1 as no date filter
        }
        return ProblemManagmentArgs(
                status = statusFilter,
                visibility = visibility,
                reported = minCreatedAt,
                search = p1!!)
    }

}
