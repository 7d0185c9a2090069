/*
 * Wraps the pager flow as a flow of display items: every collect starts collecting the upstream
 * flow anew, with a fresh converting collector around the caller's collector.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import androidx.paging.PagingData
import org.evvoto.chat.core.db.PagedPostDb
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RoomViewModelPostFlowMap(
    private val flow: Flow<PagingData<PagedPostDb>>,
    private val model: RoomViewModel,
    private val args: PostsArgs
) : Flow<PagingData<PostItem>> {

    override suspend fun collect(collector: FlowCollector<PagingData<PostItem>>)
        = flow.collect(RoomViewModelPostFlowCollector(collector, model, args))

}
