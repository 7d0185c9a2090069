package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector

class RoomViewModelPostFlowCollector(
    private val collector: FlowCollector<PagingData<PostItem>>,
    private val model: RoomViewModel,
    private val args: PostsArgs
) : FlowCollector<PagingData<PostItem>> {

    override suspend fun emit(value: PagingData<PostItem>) {
        // The last flag is true only when there is no room id, including when roomData itself is
        // null.
        val postItems = model.presenter.convert(value, false, false, args.roomData?.getRoomId() == null)
        collector.emit(postItems)
    }
}
