/*
 * Receives each page of abusive-post database rows and converts it with the view model's room
 * presenter. It views every item as a Diffable and emits the result to the downstream collector,
 * one output per input, in order.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector
import org.evvoto.chat.core.db.PagedAbusivePostsDb
import org.evvoto.chat.helpers.Diffable

internal class AbusivePostsViewModelPagingFlowCollector(private val collector: FlowCollector<PagingData<Diffable>>, private val viewModel: AbusivePostsViewModel) : FlowCollector<PagingData<PagedAbusivePostsDb>> {
    override suspend fun emit(value: PagingData<PagedAbusivePostsDb>) {
        collector.emit(viewModel.roomPresenter.convertAbusivePaging(value).map(::AbusivePostsViewModelPagingFlow3Item))
    }

}
