/*
 * Wraps another RemoteMediator and lets a FetchSkipper block remote loads: while it says skip,
 * each load reports success with pagination ended and the wrapped mediator is not called;
 * otherwise the wrapped mediator's result is returned unchanged.
 */
package org.evvoto.chat.core.mediators

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import org.evvoto.chat.core.entities.FetchSkipper

@OptIn(ExperimentalPagingApi::class)
class AdjustedRemoteMediator<Key : Any, Value : Any>(
    private val original: RemoteMediator<Key, Value>,
    private val fetchSkipper: FetchSkipper
) : RemoteMediator<Key, Value>() {

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Key, Value>
    ): MediatorResult {
        // The skipper is asked again on every load, so skipping can switch on or off between
        // loads.
        return if (fetchSkipper.shouldSkip()) {
            MediatorResult.Success(endOfPaginationReached = true)
        } else {
            return original.load(loadType, state)
        }
    }
}
