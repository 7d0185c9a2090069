/*
 * Fetches abusive-chat previews from the API one page at a time and stores them in the table that
 * PagedRemoteMediator pages over. The base class calls the overrides: clearAll empties the table
 * and the stored page, getNewPage loads a page, and savePage inserts it. The next page number is
 * kept in one shared provider, not per item.
 */
package org.evvoto.chat.core.mediators

import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.db.AppDatabase
import org.evvoto.chat.core.db.PagedAbusiveChatDao
import org.evvoto.chat.core.db.PagedAbusiveChatPreviewDb
import org.evvoto.chat.core.db.toPagedAbusiveChatPreviewDb
import org.evvoto.chat.core.domain.Paged
import org.evvoto.chat.core.domain.PagedAbusiveChatKey

open class PagedAbusiveChatRemoteMediator(
    input: PagedAbusiveChatKey,
    private val pagedAbusiveChatsDao: PagedAbusiveChatDao,
    private val nextPageProvider: PagedAbusiveChatsNextPageProvider,
    database: AppDatabase,
    private val api: Api
) : PagedRemoteMediator<PagedAbusiveChatKey, PageKey, PagedAbusiveChatPreviewDb>(input, database) {
    /**
     * Resets the provider as well as the table, so a refresh does not start from an old next page.
     */
    override suspend fun clearAll() {
        pagedAbusiveChatsDao.deleteAll()
        nextPageProvider.clear()
    }

    override suspend fun getNewPage(
        page: Int,
        pageSize: Int,
        key: PagedAbusiveChatKey
    ): Paged<PagedAbusiveChatPreviewDb> {
        return with(key) {
            // The key's search, filter and time fields go to the API together with the page and
            // size.
            val result = api.getAbusiveChats(page, pageSize, search, filter, time)
                .map { it.toPagedAbusiveChatPreviewDb() }

            // fullCount is fixed at 0, and only the mapped list is passed on.
            Paged(fullCount = 0L, page = result)
        }
    }

    override suspend fun savePage(paged: Paged<PagedAbusiveChatPreviewDb>) {
        pagedAbusiveChatsDao.insertAll(paged.page)
    }

    override fun getItemKey(item: PagedAbusiveChatPreviewDb): PageKey {
        return item.previewId
    }

    override fun setNextPage(page: Int, pageKey: PageKey) {
        nextPageProvider.nextPage = page
    }

    /**
     * Ignores pageKey and returns the provider's single stored value, so every item gives the same
     * remote key.
     */
    override fun getRemoteKey(pageKey: PageKey): PageKey? {
        return nextPageProvider.nextPage
    }
}
