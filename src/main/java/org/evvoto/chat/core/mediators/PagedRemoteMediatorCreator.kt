/*
 * Builds a Pager for one input from a shared config. It pairs a subclass-made remote mediator,
 * wrapped in AdjustedRemoteMediator with the fetch skipper, with a subclass-made paging source.
 * Each createPager call makes a new mediator.
 */
package org.evvoto.chat.core.mediators

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import org.evvoto.chat.core.entities.FetchSkipper
import org.evvoto.chat.core.entities.FetchSkipperImpl

@OptIn(ExperimentalPagingApi::class)
abstract class PagedRemoteMediatorCreator<Input, Id : Any, DB : Any> constructor(
    fetchSkipper: FetchSkipperImpl,
    val pageSize: Int,
    val enablePlaceholders: Boolean,
) {

    /**
     * Kept under the FetchSkipper type, so outside code sees only that interface.
     */
    val fetchSkipper: FetchSkipper = fetchSkipper

    fun createPager(input: Input): Pager<Id, DB> {
        // initialLoadSize equals pageSize, so the mediator's short-page check compares every load
        // against one size. The factory lambda makes a fresh paging source whenever the Pager
        // needs a new one.
        return Pager(
            config = PagingConfig(
                pageSize = pageSize,
                enablePlaceholders = enablePlaceholders,
                initialLoadSize = pageSize,
                prefetchDistance = 50
            ),
            remoteMediator = AdjustedRemoteMediator(
                createRemoteMediator(input),
                fetchSkipper
            ),
        ) { createPagingSource(input) }
    }

    protected abstract fun createRemoteMediator(input: Input): PagedRemoteMediator<Input, Id, DB>

    protected abstract fun createPagingSource(input: Input): PagingSource<Id, DB>
}
