package org.evvoto.chat.core.mediators

import androidx.paging.PagingSource
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.db.AppDatabase
import org.evvoto.chat.core.db.PagedUserDao
import org.evvoto.chat.core.db.PagedUserDb
import org.evvoto.chat.core.domain.UniversalUserPagedKey
import org.evvoto.chat.core.entities.FetchSkipperImpl

class PagedUsersRemoteMediatorCreator(
    private val pagedUserDao: PagedUserDao,
    private val nextPageProvider: PagedUsersNextPageProvider,
    private val appDatabase: AppDatabase,
    private val api: Api,
    fetchSkipper: FetchSkipperImpl
) : PagedRemoteMediatorCreator<UniversalUserPagedKey, Int, PagedUserDb>(fetchSkipper, 50, true) {

    /**
     * Builds a new mediator for each input, all sharing one nextPageProvider and DAO.
     */
    override fun createRemoteMediator(input: UniversalUserPagedKey): PagedRemoteMediator<UniversalUserPagedKey, Int, PagedUserDb> =
        PagedUsersRemoteMediator(
            input,
            nextPageProvider,
            pagedUserDao,
            appDatabase,
            api
        )

    /**
     * Queries only by input.search, as a substring (no search matches every row). The key subtype
     * and room id play no part, so every key reads the same PagedUserDao rows.
     */
    override fun createPagingSource(input: UniversalUserPagedKey): PagingSource<Int, PagedUserDb> =
        pagedUserDao.pagingSourceBySearch(search = "%${input.search.orEmpty()}%")
}
