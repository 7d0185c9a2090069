/*
 * A cold flow that does no work until collected. Each collect starts a new collection of the
 * upstream database pages and forwards them through the converting collector defined alongside it.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.evvoto.chat.core.db.PagedAbusivePostsDb
import org.evvoto.chat.helpers.Diffable

internal class AbusivePostsViewModelPagingFlowMap(private val upstream: Flow<PagingData<PagedAbusivePostsDb>>, private val viewModel: AbusivePostsViewModel) : Flow<PagingData<Diffable>> {
    override suspend fun collect(collector: FlowCollector<PagingData<Diffable>>) {
        upstream.collect(AbusivePostsViewModelPagingFlowCollector(collector, viewModel))
    }

}
