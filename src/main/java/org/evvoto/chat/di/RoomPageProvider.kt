package org.evvoto.chat.di

import org.evvoto.chat.core.db.NextPageProvider
import org.evvoto.chat.core.db.NextPageProviderImpl
import org.evvoto.chat.core.mediators.PagedPostsNextPageProvider

/**
 * Every instance owns its own NextPageProviderImpl, so post paging for rooms stays separate from
 * the others.
 */
class RoomPageProvider : PagedPostsNextPageProvider, NextPageProvider {
    private val nextPageProvider = NextPageProviderImpl()

    override fun getNextPage() = nextPageProvider.getNextPage()
    override fun setNextPage(nextPage: Int) {
        nextPageProvider.setNextPage(nextPage)
    }

    override fun clear() {
        nextPageProvider.clear()
    }
}
