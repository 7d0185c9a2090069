package org.evvoto.chat.di

import androidx.lifecycle.MutableLiveData

import org.evvoto.chat.core.db.NextPageProvider
import org.evvoto.chat.core.db.NextPageProviderImpl
import org.evvoto.chat.core.mediators.PagedRoomMembersNextPageProvider

/**
 * Every instance owns its own NextPageProviderImpl, so member paging is kept apart from the other
 * providers.
 */
class RoomMembersPageProvider : PagedRoomMembersNextPageProvider, NextPageProvider {
    private val nextPageProvider = NextPageProviderImpl()

    override fun getNextPage() = nextPageProvider.getNextPage()
    override fun setNextPage(nextPage: Int) {
        nextPageProvider.setNextPage(nextPage)
    }

    /**
     * This hands out the delegate's own mutable LiveData, so callers can observe page changes and
     * also write them.
     */
    override fun getPageLiveData(): MutableLiveData<Int> =
        nextPageProvider.getPageLiveData()

    override fun clear() {
        nextPageProvider.clear()
    }
}
