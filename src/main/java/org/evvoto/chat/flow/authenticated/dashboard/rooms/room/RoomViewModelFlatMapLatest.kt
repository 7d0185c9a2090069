/*
 * Turns the room arguments into a paged posts query, opens a pager for it through the model's
 * mediator creator, and forwards every page, converted to display items by
 * RoomViewModelPostFlowMap, into the given collector.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import org.evvoto.chat.core.db.PostType
import org.evvoto.chat.core.domain.RoomArgs
import org.evvoto.chat.core.domain.UniversalRoomPagedKey

class RoomViewModelFlatMapLatest(private val model: RoomViewModel) {

    suspend operator fun invoke(collector: FlowCollector<PagingData<PostItem>>, args: PostsArgs) {
        val postsFlow = model.postsMediatorCreator.createPager(UniversalRoomPagedKey.PagedPostsKey(
            postType = when {
                // Room id wins over user id, and both win over the filter: with roomId and userId
                // both set the key is Space, and with neither and a null or ALL filter it is All.
                args.roomData?.roomId != null -> PostType.Space(args.roomData?.roomId!!)
                args.roomData?.userId != null -> PostType.User(args.roomData?.userId!!)
                else -> when (args.roomData?.filter) {
                    RoomArgs.Filter.MY -> PostType.My
                    RoomArgs.Filter.KNOWLEDGEWORTHY -> PostType.Knowledgeworthy
                    RoomArgs.Filter.BOOKMARKED -> PostType.Bookmarked
                    else -> PostType.All
                }
            },
            spaceId = args.roomData?.roomId,
            userId = args.roomData?.userId,
            filter = args.roomData?.filter,
            search = args.roomData?.search ?: ""
        )).flow
        collector.emitAll(RoomViewModelPostFlowMap(postsFlow, model, args))
    }

}
