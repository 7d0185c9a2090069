/*
 * Builds an in-memory AppDatabase for each test and uses it through repositories, DAOs wrapped by
 * toUniversalDao and paging sources. message() and post() set every column to null except the ones
 * a test sorts or filters on. The database is closed after each test.
 */
package org.evvoto.chat.core.db

import android.app.Application
import androidx.paging.PagingSource
import androidx.room.Room
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.evvoto.chat.core.domain.AbusivePost
import org.evvoto.chat.core.domain.ProblemVisibility
import org.evvoto.chat.core.domain.StatusFilter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app's Room database as the repositories and paging sources use it, in memory.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    /**
     * allowMainThreadQueries lets runBlocking bodies on the test thread call the DAOs without Room
     * refusing.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun close() = database.close()

    /**
     * Only the uuid, chat id and send time vary, and the text is made from the uuid.
     */
    private fun message(uuid: String, chatId: Long, sent: Long?) = MessageDb(
        messageUuid = uuid, attachments = null, author = null, chatroomId = chatId, message = "text $uuid",
        messageType = null, parent = null, timeClientSent = sent, timeDeleted = null, timeRead = null,
        timeReceived = null, isEncrypted = false
    )

    private fun post(id: Int, fullName: String, deleted: Boolean?, publishedTime: Long) = PagedPostDb(
        id = id, anonymous = null, authorId = null, isAuthorLocked = null, bookmarked = null,
        commentCount = null, contentType = null, created = null, deleted = deleted, description = null,
        firstName = null, imageUUID = null, images = null, attachments = null, interesting = null,
        lastName = null, published = null, read = null, spaceId = 1, roomName = null, state = null,
        stopped = null, supportCount = null, supportTopAvatarUuids = null, supported = null,
        userAvatarUUID = null, userDeleted = null, userOccupation = null, userRole = null,
        worthKnowing = null, companyId = null, showLinkPreview = null, imageWidth = null,
        imageHeight = null, editedTime = null, deletedTime = null, hiddenTime = null,
        publishedTime = publishedTime, fullName = fullName
    )

    @Test
    fun messagesReplaceByUuidAndMarkReadInPlace() = runBlocking {
        val repository = MessageRepositoryImpl(database, database.messageRawDao().toUniversalDao())
        // Both rows share uuid a. The second insert replaces the first, leaving one row with send
        // time 20.
        repository.insertArray(arrayOf(message("a", 1, 10).toMessage(), message("a", 1, 20).toMessage()))

        // setAsRead changes the stored row instead of adding one.
        repository.setAsRead("a", readAt = 30)

        val stored = repository.getSnapshot()!!.single()
        assertEquals(20L, stored.timeClientSent)
        assertEquals(30L, stored.timeRead)
        // A message that had no receive time gets the read time as its receive time.
        assertEquals(30L, stored.timeReceived)
        repository.update("a")
        assertNull(repository.observe("a").first())
    }

    @Test
    fun chatPagingKeysOffTheEarliestMessageAndRefreshClearsOnlyThatChat() = runBlocking {
        val dao = database.messageRawDao().toUniversalDao()
        // The DAO takes the ArrayList that the mediator's map gives it.
        dao.insertAll(arrayListOf(message("m1", 1, 300), message("m2", 1, 100), message("m3", 2, 50)))

        // Chat 1 holds m1 at 300 and m2 at 100. m2 comes back because its send time is the
        // earliest.
        assertEquals("m2", dao.getLatestByChatId(1)!!.messageUuid)

        // Deleting chat 1 leaves m3 of chat 2 in place.
        dao.deleteByChatId(1)
        assertEquals(listOf("m3"), dao.getAll()!!.map { it.messageUuid })
    }

    @Test
    fun postSearchPageSkipsDeletedPostsAndOtherNames() = runBlocking {
        val dao = database.pagedPostRawDao()
        dao.insertAll(arrayListOf(
            post(1, "Ana Lee", deleted = false, publishedTime = 1),
            post(2, "Ana Berg", deleted = false, publishedTime = 2),
            post(3, "Ana Kim", deleted = true, publishedTime = 3),
            post(4, "Bo Chan", deleted = false, publishedTime = 4),
        ))

        // Three names hold Ana. Post 3 drops out as deleted and post 4 by name, leaving post 2
        // (time 2) ahead of post 1 (time 1).
        val page = dao.pageForSearch("Ana", "Ana")
            .load(PagingSource.LoadParams.Refresh(key = null, loadSize = 20, placeholdersEnabled = false))

        // Newest publishedTime first among the matching posts that are not deleted.
        assertEquals(listOf(2, 1), (page as PagingSource.LoadResult.Page).data.map { it.id })
    }

    @Test
    fun reportedPostSearchMatchesTheAuthorsNameOnly() = runBlocking {
        val dao = database.pagedAbusivePostsRawDao()
        // The paged post carries only the author's names, and the other nine AbusivePost fields
        // are null.
        fun reported(id: Int, firstName: String?, lastName: String?) = AbusivePost(
            post(id, "", deleted = false, publishedTime = 1).copy(firstName = firstName, lastName = lastName).toPost(),
            null, null, null, null, null, null, null, null, null
        ).toPagedAbusivePostsDb()
        dao.insertAll(listOf(reported(1, "Ella", null), reported(2, "Anu", "Berg")))

        // Both filters are ALL, so only the search text narrows the page.
        val page = AbusivePostsRepositoryImpl(database, dao.toUniversalDao())
            .pagePosts(StatusFilter.ALL, ProblemVisibility.ALL, 0, "Anu")
            .load(PagingSource.LoadParams.Refresh(key = null, loadSize = 20, placeholdersEnabled = false))

        // A missing last name adds nothing to Ella's name, so her post does not hold "anu".
        assertEquals(listOf(2), (page as PagingSource.LoadResult.Page).data.map { it.id })
    }
}
