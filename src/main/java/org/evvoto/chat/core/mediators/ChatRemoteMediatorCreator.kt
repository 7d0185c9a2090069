/*
 * Builds a Paging 3 Pager for the messages of one chat room, reading pages from MessageDao and
 * loading from the network through a ChatRemoteMediator wrapped in AdjustedRemoteMediator. The
 * constructor keeps the DAO, interactor, database, repository and API, and each createPager call
 * hands them to a new mediator. Every pager built by one creator shares the same FetchSkipper
 * instance.
 */
package org.evvoto.chat.core.mediators

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.api.UserDataProvider
import org.evvoto.chat.core.db.AppDatabase
import org.evvoto.chat.core.db.ChatRepository
import org.evvoto.chat.core.db.MessageDao
import org.evvoto.chat.core.db.MessageDb
import org.evvoto.chat.core.entities.FetchSkipper
import org.evvoto.chat.core.entities.FetchSkipperImpl
import org.evvoto.chat.core.interactors.ChatsInteractor

private typealias PagedValue = MessageDb
private typealias PagedKey = Long

class ChatRemoteMediatorCreator(
    val messageDao: MessageDao,
    val chatsInteractor: ChatsInteractor,
    val userDataProvider: UserDataProvider,
    val appDatabase: AppDatabase,
    val chatRepository: ChatRepository,
    val api: Api,
    fetchSkipperImpl: FetchSkipperImpl,
) {
    /**
     * Held through the FetchSkipper interface, and this one object goes to every mediator the
     * creator builds.
     */
    private val fetchSkipper: FetchSkipper = fetchSkipperImpl

    @OptIn(ExperimentalPagingApi::class)
    fun createPager(chatRoomId: PagedKey): Pager<Int, PagedValue> {
        // With placeholders on, the first load asks for 20 items and later loads ask for 50. A new
        // load starts once the reader is within 60 items of a loaded edge.
        return Pager(
            config = PagingConfig(
                enablePlaceholders = true,
                initialLoadSize = 20,
                prefetchDistance = 60,
                pageSize = 50
            ),
            pagingSourceFactory = {
                messageDao.getPagedByChatId(chatRoomId)
            },
            remoteMediator =
            AdjustedRemoteMediator(
                ChatRemoteMediator(
                    chatRoomId = chatRoomId,
                    chatsInteractor = chatsInteractor,
                    userDataProvider = userDataProvider,
                    messageDao = messageDao,
                    chatRepository = chatRepository,
                    database = appDatabase,
                    api = api
                ),
                fetchSkipper = fetchSkipper
            )
        )
    }
}
