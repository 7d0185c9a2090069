/*
 * Bridges the room-member endpoint and the local member table for paging. The PagedRemoteMediator
 * base calls these hooks: getNewPage fetches a page and converts it to rows, savePage stores them,
 * and clearAll empties both the table and the shared cursor. The next page number lives in the
 * injected provider, not in each row.
 */
package org.evvoto.chat.core.mediators

import androidx.paging.ExperimentalPagingApi
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.db.AppDatabase
import org.evvoto.chat.core.db.RoomMemberDao
import org.evvoto.chat.core.db.RoomMemberDb
import org.evvoto.chat.core.db.toRoomMemberDb
import org.evvoto.chat.core.domain.Paged
import org.evvoto.chat.core.domain.PagedRoomMemberKey

@OptIn(ExperimentalPagingApi::class)
class PagedRoomMembersRemoteMediator(
    input: PagedRoomMemberKey,
    private val nextPageProvider: PagedRoomMembersNextPageProvider,
    private val roomMemberDao: RoomMemberDao,
    database: AppDatabase,
    private val api: Api
) : PagedRemoteMediator<PagedRoomMemberKey, Int, RoomMemberDb>(input, database) {

    override suspend fun clearAll() {
        roomMemberDao.deleteAll()
        nextPageProvider.clear()
    }

    override fun getItemKey(item: RoomMemberDb): Int = item.id

    /**
     * The item id is ignored, so every member resolves to the provider's single cursor rather than
     * a per-row key.
     */
    override fun getRemoteKey(item: Int): Int =
        nextPageProvider.nextPage

    override fun setNextPage(page: Int, item: Int) {
        nextPageProvider.nextPage = page
    }

    override suspend fun savePage(
        paged: Paged<RoomMemberDb>
    ) {
        roomMemberDao.insertAll(paged.page)
    }

    override suspend fun getNewPage(
        page: Int,
        pageSize: Int,
        key: PagedRoomMemberKey
    ): Paged<RoomMemberDb> {
        val paged = api.fetchMembers(
            page,
            pageSize,
            key.id,
            key.search
        )
        // Publish the total member count reported by the server
        nextPageProvider.pageLiveData.postValue(paged.fullCount)

        // fullCount passes through unchanged; only the items are mapped to database rows.
        return Paged(paged.fullCount, paged.page.map { it.toRoomMemberDb() })
    }
}
