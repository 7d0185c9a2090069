/*
 * Builds a pager for abusive posts from the problem-management arguments, then streams its mapped
 * paging data into the given collector. The view model supplies the mediator creator that builds
 * the pager, and it is also passed into the mapping flow.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment

import androidx.paging.PagingData

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

import org.evvoto.chat.core.domain.UniversalRoomPagedKey
import org.evvoto.chat.core.mediators.ProblemManagmentArgs
import org.evvoto.chat.helpers.Diffable

internal class AbusivePostsPagingLambda(private val model: AbusivePostsViewModel) :
    suspend (FlowCollector<PagingData<Diffable>>, AbusivePostsArgs) -> Unit {

    override suspend fun invoke(collector: FlowCollector<PagingData<Diffable>>, args: AbusivePostsArgs) {
        val problemArgs: ProblemManagmentArgs = args.args
        // Status, visibility, reported and search are copied into the paged key in this order.
        val pager = model.pagedAbusivePostsMediatorCreator.createPager(
            UniversalRoomPagedKey.PagedUserManagementKey(
                problemArgs.status,
                problemArgs.visibility,
                problemArgs.reported,
                problemArgs.search
            )
        )
        val pagingFlow = AbusivePostsViewModelPagingFlowMap(pager.flow, model)
        // emitAll collects the mapped flow into the collector and returns only when that flow ends
        // or the caller is cancelled.
        collector.emitAll(pagingFlow)
    }
}
