/*
 * Runs PostViewModel under Robolectric against the real PostInteractorImpl, its post and comment
 * stores, and repositories on one in-memory Room database. The Api `fake` answers post 5 and the
 * current contents of `comments`, and records every call into `calls`. The view model is assembled
 * lazily from real presenters and RoomSharedModelImpl plus fakes. The tests load the post, then
 * check its rows and the Api calls that commenting, replying, editing and deleting leave behind.
 * One test mutates `comments` between two loads to show that the list follows the server.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import java.time.Duration
import kotlinx.coroutines.flow.flowOf
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.api.UserDataProvider
import org.evvoto.chat.core.api.fake
import org.evvoto.chat.core.db.AppDatabase
import org.evvoto.chat.core.db.CommentRepositoryImpl
import org.evvoto.chat.core.db.PostRepositoryImpl
import org.evvoto.chat.core.db.toUniversalDao
import org.evvoto.chat.core.domain.Comment
import org.evvoto.chat.core.domain.Permissions
import org.evvoto.chat.core.domain.Post
import org.evvoto.chat.core.domain.SimpleUser
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.entities.ConsumablesManager
import org.evvoto.chat.core.entities.FetchSkipperImpl
import org.evvoto.chat.core.entities.PermissionManager
import org.evvoto.chat.core.entities.TimeFormatter
import org.evvoto.chat.core.interactors.LinkInteractorImpl
import org.evvoto.chat.core.interactors.PostInteractorImpl
import org.evvoto.chat.core.interactors.UserInteractor
import org.evvoto.chat.core.interactors.UserPositionsInteractorImpl
import org.evvoto.chat.core.stores.CommentStoreCreator
import org.evvoto.chat.core.stores.PostStoreCreator
import org.evvoto.chat.flow.authenticated.dashboard.profile.idleUntil
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.PostClickAction
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.PostItem
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.RoomPresenter
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.RoomSharedModelImpl
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment.ProblemManagmentPresenter
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.presenters.UserPresenter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.zalretix.commons.zalretix_commons.helpers.LceState

/**
 * The post screen through PostViewModel, the app's PostInteractorImpl, its post and comment stores
 * and an in-memory database; the backend is Api, recorded here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PostViewModelTest {
    /**
     * The Robolectric application serves as the context for the database, presenters and view
     * model.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries lets the repositories query on the test's main thread without Room
     * throwing.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Each Api call as (name, arguments minus the last), in call order.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    /**
     * Post 5 in room 2, by user 8, with one comment. getPost returns this same instance on every
     * load.
     */
    private val post = Post(
        id = 5, anonymous = false, authorId = 8, isAuthorLocked = false, bookmarked = false, commentCount = 1,
        contentType = null, created = 1L, deleted = false, editedTime = null, deletedTime = null,
        hiddenTime = null, publishedTime = 1L, description = "Lunch at noon", firstName = "Ben", imageUUID = null,
        images = null, attachments = null, interesting = null, lastName = "Roe", published = null, read = true,
        roomId = 2, roomName = "Kitchen", state = null, stopped = null, supportCount = 0,
        supportTopAvatarUuids = null, supported = false, userAvatarUUID = null, userDeleted = false,
        userOccupation = null, userRole = null, worthKnowing = null, companyId = 1, showLinkPreview = false,
        imageWidth = null, imageHeight = null
    )
    /**
     * Id 7 matches UserDataProvider.getId and the author of comment 31, which makes that comment
     * the current user's own.
     */
    private val me = User(
        id = 7, avatarUid = null, birthTimestamp = null, description = null, email = "ann@example.org",
        facebookUrl = null, firstName = "Ann", lastName = "Lee", linkedinUrl = null, spaceId = null,
        statusMessage = null, twitterUrl = null, unionMemberVisibility = null, userStatus = null, companyId = 1,
        companyName = "Acme", emailCompany = null, emailPrivate = null, extendedUserId = null, language = "en",
        mobileCompany = null, mobilePrivate = null, occupation = null, accountCategory = null, userRole = null,
        pendingValidation = null, phoneCompany = null, phonePrivate = null, deleted = false, userBio = null,
        globalChatEnabled = false, locked = false, companyListIds = listOf(1)
    )
    /**
     * The server's comments for post 5. The first one has id 31 and is written by user 7. Tests
     * add or remove entries here to change what the next getComments returns.
     */
    private val comments = mutableListOf(
        Comment(SimpleUser(7, "Ann", "Lee"), null, 5, null, "I am in", 2L, 31, null)
    )

    /**
     * getComments hands out a copy, so later edits to `comments` don't change a list already
     * returned. addComment echoes its fourth argument (the text) as a new comment with id 32.
     */
    private val api = fake<Api> { name, arguments ->
        calls += name to arguments.dropLast(1)
        when (name) {
            "getPost" -> post
            "getComments" -> comments.toList()
            "addComment" -> Comment(null, null, 5, null, arguments[3] as String, 3L, 32, null)
            else -> null
        }
    }

    /**
     * Built on first access. Unmatched method names on every fake return null.
     */
    private val viewModel by lazy {
        // Grants "post:comment" in room 2 only, the post's room; the comment box's enabled state
        // is asserted against this.
        val permissions = Permissions(emptyList(), mapOf(2 to listOf("post:comment")))
        // Permission lookups and flows all report the same permissions, and every content check
        // passes.
        val permissionManager = fake<PermissionManager> { name, _ ->
            when (name) {
                "getPermissions" -> permissions
                "observePermissionChanges", "observePermissions" -> flowOf(permissions)
                "hasPermission" -> true
                "hasPermissionsForContent" -> flowOf(true)
                else -> null
            }
        }
        val userDataProvider = fake<UserDataProvider> { name, _ -> if (name == "getId") 7 else null }
        val userInteractor = fake<UserInteractor> { name, _ ->
            if (name == "getCurrentUser") flowOf(LceState.Content(me)) else null
        }
        // The skipper's connectivity fake always reports connected.
        val skipper = FetchSkipperImpl(fake { name, _ -> if (name == "isConnected") true else null })
        // Every post and comment repository instance wraps the same database. The stores therefore
        // see the rows that the interactor and the other repositories write.
        val interactor = PostInteractorImpl(
            api,
            PostRepositoryImpl(database, userDataProvider, database.pagedPostRawDao().toUniversalDao()),
            PostStoreCreator(api, PostRepositoryImpl(database, userDataProvider, database.pagedPostRawDao().toUniversalDao()), skipper).createPostStore(),
            CommentStoreCreator(api, CommentRepositoryImpl(database, database.commentRawDao().toUniversalDao()), skipper).create(),
            CommentRepositoryImpl(database, database.commentRawDao().toUniversalDao()),
            fake()
        )
        // Formats every instant as "12:00", so row text doesn't depend on the clock.
        val time = object : TimeFormatter {
            override fun format(epochInstant: Long) = "12:00"
        }
        val userPresenter = UserPresenter(fake(), UserPositionsInteractorImpl(), permissionManager, context)
        val roomPresenter = RoomPresenter(
            time, fake(), fake(), userPresenter, UserPositionsInteractorImpl(), LinkInteractorImpl(),
            ProblemManagmentPresenter(), userDataProvider, context
        )
        val postPresenter = PostPresenter(time, fake(), userPresenter, LinkInteractorImpl())
        // consumeDeeplink answers true; every other unnamed collaborator is a bare fake.
        PostViewModel(
            interactor, fake(), postPresenter, fake(), roomPresenter, fake(), userDataProvider, userInteractor,
            RoomSharedModelImpl(
                interactor, postPresenter, roomPresenter, userDataProvider, userInteractor, fake(),
                permissionManager, fake(), context
            ),
            context, fake(), fake(), permissionManager,
            fake<ConsumablesManager> { name, _ -> if (name == "consumeDeeplink") true else null },
            userPresenter, ProblemManagmentPresenter(), fake()
        )
    }

    /**
     * Closes the in-memory database after each test.
     */
    @After
    fun close() = database.close()

    /**
     * Moves the main looper's clock one second ahead, running tasks that become due, such as
     * debounced emissions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Returns whatever this LiveData holds after one second of looper time, which may still be
     * null. The observer stays attached.
     */
    private fun <T> LiveData<T>.latest(): T? {
        var value: T? = null
        observeForever { value = it }
        idle()
        return value
    }

    /**
     * Waits until the items include at least one comment row, then returns all rows; the post row
     * comes first.
     */
    private fun rows(): List<Diffable> {
        var value: List<Diffable>? = null
        viewModel.items.observeForever { value = it }
        idleUntil { value.orEmpty().any { it is CommentItem.Comment } }
        return value.orEmpty()
    }

    @Test
    fun `the post opens with its comments and commenting on it sends the comment`() {
        // Loads post 5 outside problem management, with hashtag taps allowed.
        viewModel.loadPost(PostArgs(5, problemManagement = false, hashtagTapAllowed = true))

        val shown = rows()
        assertEquals("Lunch at noon", (shown.first() as PostItem.Post).original.description)
        assertEquals(listOf("I am in"), shown.filterIsInstance<CommentItem.Comment>().map { it.text })
        // Commenting is enabled because room 2 carries "post:comment".
        assertEquals(true, viewModel.commentingEnabledState.latest())

        // The recorded call reads (5, 0, 2, "See you"): the surrounding spaces are trimmed, the
        // null parent goes out as 0, and the post's room 2 follows.
        viewModel.sendComment(null, "  See you  ")
        idleUntil { calls.any { it.first == "addComment" } }
        assertTrue(calls.contains("addComment" to listOf<Any?>(5, 0, 2, "See you")))
    }

    @Test
    fun `a reply goes to its comment, an edit and a delete of one's own comment reach the backend`() {
        viewModel.loadPost(PostArgs(5, problemManagement = false, hashtagTapAllowed = true))
        // The single comment is id 31, written by user 7, who is also the current user, so delete
        // and edit are both offered.
        val own = rows().filterIsInstance<CommentItem.Comment>().single()
        assertTrue(own.showDelete && own.isEditingEnabled)

        // Setting a reply source makes the reply description non-null.
        viewModel.replySource.value = own.original
        assertEquals(true, viewModel.replyDescription.latest() != null)
        // A reply carries its parent id, giving (5, 31, 2, "Me too").
        viewModel.sendComment(own.original.id, "Me too")
        idleUntil { calls.any { it.first == "addComment" } }
        assertTrue(calls.contains("addComment" to listOf<Any?>(5, 31, 2, "Me too")))

        viewModel.postInteractor.editComment(own.original.copy(comment = "I am out"), 2).let { flow ->
            kotlinx.coroutines.runBlocking { flow.collect {} }
        }
        assertTrue(calls.contains("editComment" to listOf<Any?>(31, 2, "I am out")))

        // Deleting first raises a confirmation. Its positive button sends deleteComment with
        // comment 31, room 2 and user 7.
        viewModel.handlePostClick(viewModel.viewModelScope, PostClickAction.DELETE_COMMENT(own.original, 2), true)
        viewModel.confirmation.value!!.positive!!.onClick()
        idleUntil { calls.any { it.first == "deleteComment" } }
        assertTrue(calls.contains("deleteComment" to listOf<Any?>(31, 2, 7)))
    }

    @Test
    fun `a comment deleted on the server leaves the list when the post loads again`() {
        // Adds comment 33 by user 8 before the first load, so two comments show.
        comments += Comment(SimpleUser(8, "Ben", "Roe"), null, 5, null, "Me too", 3L, 33, null)
        var texts = listOf<String>()
        // The observer is attached before loadPost, so it catches each emission of both loads.
        viewModel.items.observeForever { rows -> texts = rows.filterIsInstance<CommentItem.Comment>().map { it.text } }
        viewModel.loadPost(PostArgs(5, problemManagement = false, hashtagTapAllowed = true))
        idleUntil { texts.size == 2 }

        comments.removeAt(1)
        viewModel.loadPost(PostArgs(5, problemManagement = false, hashtagTapAllowed = true))
        idleUntil { texts.size == 1 }
        assertEquals(listOf("I am in"), texts)
    }
}
