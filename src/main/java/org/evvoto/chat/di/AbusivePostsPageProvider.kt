package org.evvoto.chat.di

import org.evvoto.chat.core.db.NextPageProvider
import org.evvoto.chat.core.db.NextPageProviderImpl
import org.evvoto.chat.core.mediators.PagedAbusivePostsNextPageProvider

/**
 * Every instance owns its own NextPageProviderImpl, so abusive-post paging stays separate from
 * chat and room paging.
 */
class AbusivePostsPageProvider : PagedAbusivePostsNextPageProvider, NextPageProvider {
    private val nextPageProvider = NextPageProviderImpl()

    override fun getNextPage() = nextPageProvider.getNextPage()
    override fun setNextPage(nextPage: Int) {
        nextPageProvider.setNextPage(nextPage)
    }

    override fun clear() {
        nextPageProvider.clear()
    }
}
