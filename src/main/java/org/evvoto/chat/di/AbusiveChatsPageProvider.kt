package org.evvoto.chat.di

import org.evvoto.chat.core.db.NextPageProvider
import org.evvoto.chat.core.db.NextPageProviderImpl
import org.evvoto.chat.core.mediators.PagedAbusiveChatsNextPageProvider

/**
 * Every instance owns its own NextPageProviderImpl, so abusive-chat paging never shares page state
 * with the other providers.
 */
class AbusiveChatsPageProvider : PagedAbusiveChatsNextPageProvider, NextPageProvider {
    private val nextPageProvider = NextPageProviderImpl()

    override fun getNextPage() = nextPageProvider.getNextPage()
    override fun setNextPage(nextPage: Int) {
        nextPageProvider.setNextPage(nextPage)
    }

    override fun clear() {
        nextPageProvider.clear()
    }
}
