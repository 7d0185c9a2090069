/*
 * Calls each mediator's load directly, with a PagingState that holds no loaded pages, and checks
 * what the mediator stored in an in-memory AppDatabase. The Api fakes answer by method name, so
 * each test scripts only the calls its mediator makes. In both tests a page shorter than the size
 * asked for sets endOfPaginationReached.
 */
package org.evvoto.chat.core.mediators

import android.app.Application
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.Room
import kotlinx.coroutines.runBlocking
import org.evvoto.chat.app.api.models.ChatMessageResponse
import org.evvoto.chat.app.api.models.FilteredUserResponse
import org.evvoto.chat.app.api.models.SimpleUserResponse
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.api.fake
import org.evvoto.chat.core.api.toMessage
import org.evvoto.chat.core.api.toUserFromFilteredResponse
import org.evvoto.chat.core.db.AppDatabase
import org.evvoto.chat.core.db.ChatRepositoryImpl
import org.evvoto.chat.core.db.MessageDb
import org.evvoto.chat.core.db.PagedUserDb
import org.evvoto.chat.core.db.toUniversalDao
import org.evvoto.chat.core.domain.Paged
import org.evvoto.chat.core.domain.UniversalUserPagedKey
import org.evvoto.chat.di.UsersPageProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The paged lists' mediators on the app's database: a page shorter than asked ends the list, a
 * refresh replaces what was stored.
 */
@OptIn(ExperimentalPagingApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteMediatorsTest {

    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun close() = database.close()

    /**
     * The state has no pages and no anchor position, so the mediators see only the page sizes in
     * its config.
     */
    private fun <K : Any, V : Any> state(pageSize: Int, initial: Int) =
        PagingState<K, V>(emptyList(), null, PagingConfig(pageSize, initialLoadSize = initial), 0)

    @Test
    fun `a chat's messages fill the database page by page and an unread page reports the chat received`() {
        // The getMessages answers in turn: 3 messages for the refresh, then 1 for the append.
        val pages = ArrayDeque(listOf(3, 1))
        val received = mutableListOf<List<Any?>>()
        val api = fake<Api> { name, args ->
            when (name) {
                "getMessages" -> (1..pages.removeFirst()).map {
                    // Each id is built from the call's second argument and the item's index, and
                    // timeClientSent drops by one per item.
                    toMessage(ChatMessageResponse(id = "m${args[1]}-$it", chatroomId = 7, message = "hi",
                        author = SimpleUserResponse(id = 3), timeClientSent = 100L - it))
                }
                "markChatroomsReceived" -> received.add(args).let { null }
                else -> null
            }
        }
        val messageDao = database.messageRawDao().toUniversalDao()
        // The mediator is for chat 7, and the second fake answers getId with 1.
        val mediator = ChatRemoteMediator(
            7, fake(), fake { name, _ -> if (name == "getId") 1 else null }, messageDao,
            ChatRepositoryImpl(database, database.chatRawDao().toUniversalDao()), database, api
        )

        val first = runBlocking { mediator.load(LoadType.REFRESH, state<Int, MessageDb>(2, 3)) }
        val next = runBlocking { mediator.load(LoadType.APPEND, state<Int, MessageDb>(2, 3)) }

        // 3 messages for an initial load of 3 leaves the list open.
        assertEquals(false, (first as MediatorResult.Success).endOfPaginationReached)
        // 1 message against a page size of 2 ends the list.
        assertEquals(true, (next as MediatorResult.Success).endOfPaginationReached)
        // 3 + 1 = 4 rows, so the append adds to the rows the refresh stored.
        assertEquals(4, runBlocking { messageDao.getAll() }!!.size)
        // The first report names chat 7 in a one-item list of Long, followed by false.
        assertEquals(listOf(listOf(7L), false), received.first().take(2))
    }

    @Test
    fun `a user list is stored for its search, which finds users by part of the name`() {
        // Of the two users, only "Ann Lee" contains "nn L".
        val users = listOf(FilteredUserResponse(id = 1, firstName = "Ann", lastName = "Lee"),
            FilteredUserResponse(id = 2, firstName = "Bo", lastName = "Berg")).map { toUserFromFilteredResponse(it) }
        val pages = UsersPageProvider()
        val dao = database.pagedUserRawDao().toUniversalDao()
        // The key holds null, and the fake answers getUsers with Paged(2L, users).
        val mediator = PagedUsersRemoteMediator(
            UniversalUserPagedKey.PagedUserKey(null), pages, dao, database,
            fake { name, _ -> if (name == "getUsers") Paged(2L, users) else null }
        )

        // Two users against a page size of 50 ends the list.
        val result = runBlocking { mediator.load(LoadType.REFRESH, state<Int, PagedUserDb>(50, 50)) }
        // The pattern uses SQL LIKE wildcards, and it finds Ann Lee, so the search runs over the
        // first and last name together.
        val found = runBlocking { dao.pagingSourceBySearch("%nn L%").load(PagingSource.LoadParams.Refresh(null, 10, false)) }

        assertEquals(true, (result as MediatorResult.Success).endOfPaginationReached)
        assertEquals(listOf(1), (found as PagingSource.LoadResult.Page).data.map { it.id })
    }
}
