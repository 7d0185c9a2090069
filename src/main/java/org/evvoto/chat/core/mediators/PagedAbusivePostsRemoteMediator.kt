/*
 * Loads abusive posts page by page from the API into PagedAbusivePostsDao for PagedRemoteMediator.
 * clearAll empties both the table and the next-page provider, getNewPage fetches and maps a page,
 * and savePage inserts it. The remote key is the single value kept in the provider, whatever item
 * it is asked about.
 */
package org.evvoto.chat.core.mediators

import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.db.AppDatabase
import org.evvoto.chat.core.db.PagedAbusivePostsDao
import org.evvoto.chat.core.db.PagedAbusivePostsDb
import org.evvoto.chat.core.db.toPagedAbusivePostsDb
import org.evvoto.chat.core.domain.Paged
import org.evvoto.chat.core.domain.UniversalRoomPagedKey

class PagedAbusivePostsRemoteMediator(
    input: UniversalRoomPagedKey.PagedUserManagementKey,
    private val nextPageProvider: PagedAbusivePostsNextPageProvider,
    private val pagedRoomDao: PagedAbusivePostsDao,
    database: AppDatabase,
    private val api: Api
) : PagedRemoteMediator<UniversalRoomPagedKey.PagedUserManagementKey, PageKey, PagedAbusivePostsDb>(input, database) {
    /**
     * Clears the provider together with the table, so the paging position restarts along with the
     * data.
     */
    override suspend fun clearAll() {
        pagedRoomDao.deleteAll()
        nextPageProvider.clear()
    }

    override suspend fun getNewPage(
        page: Int,
        pageSize: Int,
        key: UniversalRoomPagedKey.PagedUserManagementKey
    ): Paged<PagedAbusivePostsDb> {
        return with(key) {
            // The page and page size sit in the middle of this argument list, after the status,
            // visibility and reported filters.
            val result = api.getAbusivePosts(status, visibility, reported, page, pageSize, search)
                .map { it.toPagedAbusivePostsDb() }

            // fullCount is always 0, and only the mapped posts are kept.
            Paged(fullCount = 0L, page = result)
        }
    }

    override suspend fun savePage(paged: Paged<PagedAbusivePostsDb>) {
        pagedRoomDao.insertAll(paged.page)
    }

    override fun getItemKey(item: PagedAbusivePostsDb): PageKey {
        return item.id
    }

    override fun setNextPage(page: Int, pageKey: PageKey) {
        nextPageProvider.nextPage = page
    }

    /**
     * pageKey is not used. Every item shares the provider's one nextPage value.
     */
    override fun getRemoteKey(pageKey: PageKey): PageKey? {
        return nextPageProvider.nextPage
    }
}
