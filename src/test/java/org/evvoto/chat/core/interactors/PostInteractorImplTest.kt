/*
 * Runs PostInteractorImpl against an in-memory Room database through PostRepositoryImpl and
 * CommentRepositoryImpl. The fake Api records each call and, once offline is set, throws
 * IOException. Each interactor call returns a Flow of LceState, which outcome collects to its end;
 * the test then reads the stored post to see what the interactor wrote. A support call that
 * succeeds changes the count, the flag and the avatar list locally, and one that fails leaves the
 * stored row unchanged.
 */
package org.evvoto.chat.core.interactors

import android.app.Application
import androidx.room.Room
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.api.fake
import org.evvoto.chat.core.db.AppDatabase
import org.evvoto.chat.core.db.CommentRepositoryImpl
import org.evvoto.chat.core.db.PostRepositoryImpl
import org.evvoto.chat.core.db.toUniversalDao
import org.evvoto.chat.core.domain.Post
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.zalretix.commons.zalretix_commons.helpers.LceState

/**
 * Supporting and deleting a post in a room, with the posts in an in-memory database and the
 * backend answering through Api.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PostInteractorImplTest {
    /**
     * allowMainThreadQueries lets code under runBlocking on the test thread query directly, and
     * close releases the database after each test.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries()
        .build()
    private val posts = PostRepositoryImpl(database, fake(), database.pagedPostRawDao().toUniversalDao())
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private var offline = false
    private val api = fake<Api> { name, arguments ->
        calls += name to arguments.dropLast(1)
        // The call is recorded before the throw, so offline attempts still appear in calls.
        if (offline) throw IOException("offline")
        null
    }
    private val interactor = PostInteractorImpl(
        api, posts, fake(), fake(), CommentRepositoryImpl(database, database.commentRawDao().toUniversalDao()), fake()
    )

    @After
    fun close() = database.close()

    /** What the flow ended with, past its loading states. */
    private suspend fun <T> Flow<LceState<T>>.outcome() = toList().last { it !is LceState.Loading }

    /**
     * A supportCount of 1, supported false and the single avatar "u1" are the starting values the
     * support test counts from.
     */
    private fun post(id: Int, roomId: Int) = Post(
        id = id, anonymous = false, authorId = 7, isAuthorLocked = false, bookmarked = false, commentCount = 0,
        contentType = null, created = null, deleted = false, editedTime = null, deletedTime = null,
        hiddenTime = null, publishedTime = 1L, description = "post $id", firstName = "Ann", imageUUID = null,
        images = null, attachments = null, interesting = null, lastName = "Lee", published = null, read = true,
        roomId = roomId, roomName = "Room", state = null, stopped = null, supportCount = 1,
        supportTopAvatarUuids = "u1", supported = false, userAvatarUUID = null, userDeleted = false,
        userOccupation = null, userRole = null, worthKnowing = null, companyId = 1, showLinkPreview = false,
        imageWidth = null, imageHeight = null
    )

    @Test
    fun supportIsSentAndKeptOrUndoneWhenTheBackendFails() = runBlocking {
        // Post 11 is stored in room 2.
        posts.insertArray(arrayOf(post(11, 2)))

        // Room 2, post 11, the supporter's avatar id and true, which asks for support.
        assertTrue(interactor.supportPost(2, 11, "u~2", true).outcome() is LceState.Content)
        assertEquals("supportPost" to listOf<Any?>(2, 11, true), calls.single())
        posts.findById(11)!!.let {
            // 1 + 1 = 2, and the new avatar id is appended after a comma.
            assertEquals(2L, it.supportCount)
            assertEquals(true, it.supported)
            assertEquals("u1,u~2", it.supportTopAvatarUuids)
        }

        offline = true
        // The undo fails offline, so the flow ends in Error and no local change is kept.
        assertTrue(interactor.supportPost(2, 11, "u~2", false).outcome() is LceState.Error)
        posts.findById(11)!!.let {
            assertEquals(2L, it.supportCount)
            assertEquals(true, it.supported)
        }

        // Undone online, the supporter's avatar (its id holds a "~") leaves the list.
        offline = false
        assertTrue(interactor.supportPost(2, 11, "u~2", false).outcome() is LceState.Content)
        assertEquals("u1", posts.findById(11)!!.supportTopAvatarUuids)
    }

    @Test
    fun deletedPostLeavesOnlyThatPost() = runBlocking {
        // The ids and room ids are swapped between the two posts, so removing by the wrong key
        // would hit the other post.
        posts.insertArray(arrayOf(post(2, 11), post(11, 2)))

        // The interactor takes the flag first, while the Api call it makes puts post 11 and room 2
        // first and the flag third.
        assertTrue(interactor.deletePost(false, 11, 2, 7).outcome() is LceState.Content)

        assertEquals("deletePost" to listOf<Any?>(11, 2, false, 7), calls.single())
        assertNull(posts.findById(11))
        assertEquals(2, posts.findById(2)?.id)
    }
}
