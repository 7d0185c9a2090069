/*
 * Supplies the generic PagedRemoteMediatorCreator with the two parts it needs for abusive-chat
 * previews. One is a new PagedAbusiveChatRemoteMediator for network loads, and the other is a
 * PagingSource from AbusiveChatRepository for local reads. Both are built from the same
 * PagedAbusiveChatKey. The base constructor gets the fetch skipper, 20 and true.
 */
package org.evvoto.chat.core.mediators

import androidx.paging.PagingSource
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.db.AbusiveChatRepository
import org.evvoto.chat.core.db.AppDatabase
import org.evvoto.chat.core.db.PagedAbusiveChatDao
import org.evvoto.chat.core.db.PagedAbusiveChatPreviewDb
import org.evvoto.chat.core.domain.PagedAbusiveChatKey
import org.evvoto.chat.core.entities.FetchSkipperImpl

/**
 * Public aliases used in the override signatures. They resolve to the base class's value and key
 * type arguments.
 */
typealias RemoteMediatorPagedValue = PagedAbusiveChatPreviewDb
typealias RemoteMediatorPagedKey = PagedAbusiveChatKey


class PagedAbusiveChatRemoteMediatorCreator(
    val pagedAbusiveChatsDao: PagedAbusiveChatDao,
    val nextPageProvider: PagedAbusiveChatsNextPageProvider,
    val database: AppDatabase,
    val api: Api,
    val abusiveChatRepository: AbusiveChatRepository,
    fetchSkipperImpl: FetchSkipperImpl
) : PagedRemoteMediatorCreator<PagedAbusiveChatKey, PageKey, PagedAbusiveChatPreviewDb>(
    fetchSkipperImpl,
    20,
    true
) {
    override fun createRemoteMediator(input: PagedAbusiveChatKey): PagedRemoteMediator<RemoteMediatorPagedKey, PageKey, RemoteMediatorPagedValue> {
        return PagedAbusiveChatRemoteMediator(
            input,
            pagedAbusiveChatsDao,
            nextPageProvider,
            database,
            api
        )
    }

    override fun createPagingSource(input: PagedAbusiveChatKey): PagingSource<PageKey, RemoteMediatorPagedValue> {
        // Key fields are renamed for the local query: filter becomes status and time becomes
        // linkedUserId. reasonMatch is used only here and not by the mediator's API call.
        return with(input) {
            abusiveChatRepository.pagePreviews(
                status = filter,
                search = search,
                linkedUserId = time,
                localeReasonMatchList = reasonMatch,
            )
        }
    }
}
