/*
 * Connects the generic PagedRemoteMediatorCreator to abusive posts. For each
 * PagedUserManagementKey, createRemoteMediator builds a new PagedAbusivePostsRemoteMediator for
 * network loads, and createPagingSource asks AbusivePostsRepository for local pages. The base
 * constructor gets the fetch skipper, 20 and true.
 */
package org.evvoto.chat.core.mediators

import androidx.paging.PagingSource
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.db.AbusivePostsRepository
import org.evvoto.chat.core.db.AppDatabase
import org.evvoto.chat.core.db.PagedAbusivePostsDao
import org.evvoto.chat.core.db.PagedAbusivePostsDb
import org.evvoto.chat.core.domain.UniversalRoomPagedKey
import org.evvoto.chat.core.entities.FetchSkipper
import org.evvoto.chat.core.entities.FetchSkipperImpl

class PagedAbusivePostsRemoteMediatorCreator(
    private val nextPageProvider: PagedAbusivePostsNextPageProvider,
    private val appDatabase: AppDatabase,
    private val pagedPostDao: PagedAbusivePostsDao,
    private val postRepository: AbusivePostsRepository,
    private val api: Api,
    fetchSkipperImpl: FetchSkipperImpl
) : PagedRemoteMediatorCreator<UniversalRoomPagedKey.PagedUserManagementKey, PageKey, PagedAbusivePostsDb>(
    fetchSkipperImpl,
    20,
    true
) {
    private var fetchSkipper2: FetchSkipper? = null

    override fun createRemoteMediator(
        input: UniversalRoomPagedKey.PagedUserManagementKey
    ): PagedRemoteMediator<UniversalRoomPagedKey.PagedUserManagementKey, PageKey, PagedAbusivePostsDb> {
        // The arguments follow the mediator's constructor order, so the provider comes before the
        // DAO.
        return PagedAbusivePostsRemoteMediator(
            input, nextPageProvider, pagedPostDao, appDatabase, api
        )
    }

    override fun createPagingSource(
        input: UniversalRoomPagedKey.PagedUserManagementKey
    ): PagingSource<PageKey, PagedAbusivePostsDb> {
        return with(input) {
            // The key's reported field is passed as agentId, while status, visibility and search
            // keep their names.
            postRepository.pagePosts(
                status = status,
                visibility = visibility,
                agentId = reported,
                search = search
            )
        }
    }
}
