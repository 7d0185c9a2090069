/*
 * Receives each page of database rows, converts it to display items and passes the result to the
 * downstream collector given at construction.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import androidx.paging.PagingData
import androidx.paging.map
import org.evvoto.chat.core.db.PagedPostDb
import kotlinx.coroutines.flow.FlowCollector

class RoomViewModelPostFlowCollector(
    private val collector: FlowCollector<PagingData<PostItem>>,
    private val model: RoomViewModel,
    private val args: PostsArgs
) : FlowCollector<PagingData<PagedPostDb>> {

    override suspend fun emit(value: PagingData<PagedPostDb>) {
        val postItems = value.map(ConvertToDomainFunction())
            .map(ConvertPostFunction(model.presenter, false, false, args.roomData?.roomId == null))
        collector.emit(postItems)
    }
}
