/*
 * Pages a space's posts from the network into the local post table using the same hooks as the
 * member mediator. getNewPage calls fetchPosts and maps each result to a PagedPostDb. savePage
 * inserts those rows, and clearAll empties the table and resets the cursor held by
 * PagedPostsNextPageProvider.
 */
package org.evvoto.chat.core.mediators

import androidx.paging.ExperimentalPagingApi
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.db.AppDatabase
import org.evvoto.chat.core.db.PagedPostDao
import org.evvoto.chat.core.db.PagedPostDb
import org.evvoto.chat.core.db.toPagedPostDb
import org.evvoto.chat.core.domain.Paged
import org.evvoto.chat.core.domain.UniversalRoomPagedKey
import org.evvoto.chat.core.domain.UniversalRoomPagedKey.PagedPostsKey

@OptIn(ExperimentalPagingApi::class)
class PagedRoomRemoteMediator(
    input: UniversalRoomPagedKey.PagedPostsKey,
    private val nextPageProvider: PagedPostsNextPageProvider,
    private val pagedRoomDao: PagedPostDao,
    database: AppDatabase,
    private val api: Api
) : PagedRemoteMediator<PagedPostsKey, Int, PagedPostDb>(input, database) {

    override suspend fun clearAll() {
        pagedRoomDao.deleteAll()
        nextPageProvider.clear()
    }

    override fun getItemKey(item: PagedPostDb): Int = item.id

    /**
     * Every post maps to the provider's one cursor; the item id plays no part.
     */
    override fun getRemoteKey(item: Int): Int =
        nextPageProvider.nextPage

    override fun setNextPage(page: Int, item: Int) {
        // Only one cursor value is kept per provider, so each call overwrites the last one.
        nextPageProvider.nextPage = page
    }

    override suspend fun savePage(paged: Paged<PagedPostDb>) {
        pagedRoomDao.insertAll(paged.page)
    }

    override suspend fun getNewPage(
        page: Int,
        pageSize: Int,
        key: PagedPostsKey
    ): Paged<PagedPostDb> {
        val spaceId = key.spaceId
        val userId = key.userId
        val filter = key.filter
        val keyword = key.search

        // The page number and size go between filter and keyword, in the order fetchPosts takes
        // them.
        val paged = api.fetchPosts(spaceId, userId, filter, page, pageSize, keyword)

        // The posts endpoint reports no total count
        return Paged(0L, paged.map { it.toPagedPostDb() })
    }
}
