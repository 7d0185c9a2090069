/*
 * Builds a new members mediator and a local paging source for each PagedRoomMemberKey. All of them
 * share the injected DAO, cursor provider, database and Api.
 */
package org.evvoto.chat.core.mediators

import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.db.AppDatabase
import org.evvoto.chat.core.db.RoomMemberDao
import org.evvoto.chat.core.db.RoomMemberDb
import org.evvoto.chat.core.domain.PagedRoomMemberKey
import org.evvoto.chat.core.entities.FetchSkipper
import org.evvoto.chat.core.entities.FetchSkipperImpl

/**
 * The skipper and the constants 50 and false go straight to the base creator.
 */
class PagedRoomMembersRemoteMediatorCreator(
    val roomMemberDao: RoomMemberDao,
    val nextPageProvider: PagedRoomMembersNextPageProvider,
    val appDatabase: AppDatabase,
    val api: Api,
    fetchSkipper4: FetchSkipperImpl
) : PagedRemoteMediatorCreator<PagedRoomMemberKey, Int, RoomMemberDb>(fetchSkipper4, 50, false) {

    override fun createRemoteMediator(input: PagedRoomMemberKey) = PagedRoomMembersRemoteMediator(
        input,
        nextPageProvider, roomMemberDao,
        appDatabase, api
    )

    /**
     * The local source is filtered only by the key's search text.
     */
    override fun createPagingSource(input: PagedRoomMemberKey) = roomMemberDao.searchPaging(input.search)
}
