/*
 * Drives post clicks through RoomSharedModelImpl, which is wired to a real PostInteractorImpl over
 * an in-memory Room database and an Api fake that records every call. Each test first stores the
 * post, then builds its row fresh from the database, so each action sees the current stored state.
 * Support and bookmark act at once. Report and delete act only after the test clicks the positive
 * button of model.confirmation. Each check then compares the recorded Api call and the post as
 * stored.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import androidx.room.Room
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.api.UserDataProvider
import org.evvoto.chat.core.api.fake
import org.evvoto.chat.core.db.AppDatabase
import org.evvoto.chat.core.db.CommentRepositoryImpl
import org.evvoto.chat.core.db.PostRepositoryImpl
import org.evvoto.chat.core.db.toUniversalDao
import org.evvoto.chat.core.domain.Permissions
import org.evvoto.chat.core.domain.Post
import org.evvoto.chat.core.entities.PermissionManager
import org.evvoto.chat.core.entities.TimeFormatter
import org.evvoto.chat.core.interactors.LinkInteractorImpl
import org.evvoto.chat.core.interactors.PostInteractorImpl
import org.evvoto.chat.core.interactors.UserPositionsInteractorImpl
import org.evvoto.chat.flow.authenticated.dashboard.profile.idleUntil
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post.PostPresenter
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment.ProblemManagmentPresenter
import org.evvoto.chat.presenters.UserPresenter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The feed's post actions (support, bookmark, report, delete) through RoomSharedModelImpl and the
 * app's PostInteractorImpl, with the posts in an in-memory database and the backend's Api recorded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RoomSharedModelTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The tests read the database with runBlocking on the test thread, which Robolectric treats as
     * the main thread. Without allowMainThreadQueries, Room rejects those queries.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Each entry pairs an Api method name with its arguments minus the last one. The tests compare
     * entries with contains, for example "supportPost" to (2, 5, true).
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    /**
     * getId answers 7, which is the post's authorId, so the stored post belongs to the current
     * user. The same 7 appears as the last recorded argument of deletePost.
     */
    private val userDataProvider = fake<UserDataProvider> { name, _ -> if (name == "getId") 7 else null }
    private val posts = PostRepositoryImpl(database, userDataProvider, database.pagedPostRawDao().toUniversalDao())
    /**
     * Every Api method returns null here. The trailing argument is dropped so that a record equals
     * the plain list of arguments the tests expect.
     */
    private val api = fake<Api> { name, arguments -> calls += name to arguments.dropLast(1); null }
    /**
     * The SupervisorJob keeps one failed launch from cancelling the scope for later clicks.
     * Dispatchers.Main is Robolectric's main looper, so launched work advances only while
     * idleUntil waits.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Post 5 in room 2, written by user 7. It starts unsupported, unbookmarked and with
     * supportCount 0, so a support must show as supported true and a count of 1.
     */
    private val post = Post(
        id = 5, anonymous = false, authorId = 7, isAuthorLocked = false, bookmarked = false, commentCount = 0,
        contentType = null, created = 1L, deleted = false, editedTime = null, deletedTime = null,
        hiddenTime = null, publishedTime = 1L, description = "Lunch at noon", firstName = "Ann", imageUUID = null,
        images = null, attachments = null, interesting = null, lastName = "Lee", published = null, read = true,
        roomId = 2, roomName = "Kitchen", state = null, stopped = null, supportCount = 0,
        supportTopAvatarUuids = null, supported = false, userAvatarUUID = null, userDeleted = false,
        userOccupation = null, userRole = null, worthKnowing = null, companyId = 1, showLinkPreview = false,
        imageWidth = null, imageHeight = null
    )

    private val permissions = Permissions(emptyList(), emptyMap())
    /**
     * Any permission check passes, so no action is refused for lack of rights.
     */
    private val permissionManager = fake<PermissionManager> { name, _ ->
        when (name) {
            "getPermissions" -> permissions
            "observePermissions", "observePermissionChanges" -> flowOf(permissions)
            "hasPermission" -> true
            else -> null
        }
    }
    /**
     * A fixed time text keeps the built rows independent of the clock.
     */
    private val time = object : TimeFormatter {
        override fun format(epochInstant: Long) = "12:00"
    }
    private val userPresenter = UserPresenter(fake(), UserPositionsInteractorImpl(), permissionManager, context)
    private val roomPresenter = RoomPresenter(
        time, fake(), fake(), userPresenter, UserPositionsInteractorImpl(), LinkInteractorImpl(),
        ProblemManagmentPresenter(), userDataProvider, context
    )
    private val model = RoomSharedModelImpl(
        PostInteractorImpl(
            api, posts, fake(), fake(), CommentRepositoryImpl(database, database.commentRawDao().toUniversalDao()), fake()
        ),
        PostPresenter(time, fake(), userPresenter, LinkInteractorImpl()), roomPresenter, userDataProvider, fake(),
        fake(), permissionManager, fake(), context
    )

    @After
    fun close() = database.close()

    /**
     * The double bang fails the test if the post is not in the database. The delete check
     * therefore reads findById directly instead.
     */
    private fun stored() = runBlocking { posts.findById(5)!! }

    private fun row() = roomPresenter.convertPost(stored(), true, false, true)

    @Test
    fun `supporting and bookmarking a post reach the backend and show on the stored post`() {
        runBlocking { posts.insertArray(arrayOf(post)) }

        // The row is taken before the click, so it shows the post as not yet supported.
        model.onItemClicked(scope, PostClickAction.SUPPORT(row()), false)
        idleUntil { calls.any { it.first == "supportPost" } }
        assertTrue(calls.contains("supportPost" to listOf<Any?>(2, 5, true)))
        assertEquals(true, stored().supported)
        // The interactor also writes the post back, with supportCount going from 0 to 1.
        assertEquals(1L, stored().supportCount)

        model.onItemClicked(scope, PostClickAction.BOOKMARK(row()), false)
        idleUntil { calls.any { it.first == "bookmarkPost" } }
        assertTrue(calls.contains("bookmarkPost" to listOf<Any?>(2, 5, true)))
        assertEquals(true, stored().bookmarked)
    }

    @Test
    fun `reporting and deleting a post ask first and act only once confirmed`() {
        runBlocking { posts.insertArray(arrayOf(post)) }

        // A report takes the Post itself rather than a row. Before confirmation, no
        // reportAbusePost call may be recorded.
        model.onItemClicked(scope, PostClickAction.ABUSE(post), false)
        assertTrue(calls.none { it.first == "reportAbusePost" })
        model.confirmation.value!!.positive!!.onClick()
        idleUntil { calls.any { it.first == "reportAbusePost" } }
        // The report sends only the post id, 5.
        assertTrue(calls.contains("reportAbusePost" to listOf<Any?>(5)))

        model.onItemClicked(scope, PostClickAction.DELETE_POST(post), false)
        assertNotNull(model.confirmation.value)
        model.confirmation.value!!.positive!!.onClick()
        // The deletion removes the row from the database. The wait ends once findById returns
        // null.
        idleUntil { runBlocking { posts.findById(5) } == null }
        // The recorded arguments are the post id 5, the room 2, false and the user id 7.
        assertTrue(calls.contains("deletePost" to listOf<Any?>(5, 2, false, 7)))
        assertNull(runBlocking { posts.findById(5) })
    }
}
