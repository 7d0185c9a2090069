/*
 * Forwards nextPage, pageLiveData and clear() to a private NextPageProviderImpl, so one object
 * serves as both NextPageProvider and PagedAbusiveChatsNextPageProvider.
 */
package org.evvoto.chat.di

import androidx.lifecycle.MutableLiveData
import org.evvoto.chat.core.db.NextPageProvider
import org.evvoto.chat.core.db.NextPageProviderImpl
import org.evvoto.chat.core.mediators.PagedAbusiveChatsNextPageProvider

class AbusiveChatsPageProvider : PagedAbusiveChatsNextPageProvider, NextPageProvider {
    /**
     * CacheModule binds this class as a singleton, so every PagedAbusiveChatRemoteMediatorCreator
     * reads and writes this one page state.
     */
    private val nextPageProvider = NextPageProviderImpl()

    override var nextPage: Int
        get() = nextPageProvider.nextPage
        set(value) {
            nextPageProvider.nextPage = value
        }

    override val pageLiveData: MutableLiveData<Long>
        get() = nextPageProvider.pageLiveData

    override fun clear() {
        nextPageProvider.clear()
    }
}
