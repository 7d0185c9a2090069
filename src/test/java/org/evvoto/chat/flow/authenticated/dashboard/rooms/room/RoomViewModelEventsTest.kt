/*
 * Builds a RoomViewModel whose EventProcessor fake returns a MutableSharedFlow the test controls,
 * and whose Wamp fake returns an empty flow. Events can therefore reach the view model only
 * through that flow. The test subscribes to eventFlow, opens room 2 and lets the main looper run.
 * It then emits a post-created event and a room-deleted event. Only the post-created event may
 * come out. Most collaborators are fakes that answer null. The paging mediator and post repository
 * run on an in-memory database.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import android.os.Looper
import androidx.lifecycle.viewModelScope
import java.time.Duration
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.evvoto.chat.core.api.UserDataProvider
import org.evvoto.chat.core.api.Wamp
import org.evvoto.chat.core.api.fake
import androidx.room.Room
import org.evvoto.chat.core.db.AppDatabase
import org.evvoto.chat.core.db.PostRepositoryImpl
import org.evvoto.chat.core.db.toUniversalDao
import org.evvoto.chat.core.entities.FetchSkipperImpl
import org.evvoto.chat.core.mediators.PagedPostsRemoteMediatorCreator
import org.evvoto.chat.di.RoomPageProvider
import org.junit.After
import org.evvoto.chat.core.domain.Permissions
import org.evvoto.chat.core.domain.PostCreatedData
import org.evvoto.chat.core.domain.RoomArgs
import org.evvoto.chat.core.domain.RoomDeletedData
import org.evvoto.chat.core.entities.EventProcessor
import org.evvoto.chat.core.entities.PermissionManager
import org.evvoto.chat.core.entities.TimeFormatter
import org.evvoto.chat.core.entities.WampNotificationEvent
import org.evvoto.chat.core.interactors.LinkInteractorImpl
import org.evvoto.chat.core.interactors.UserPositionsInteractorImpl
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post.PostPresenter
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment.ProblemManagmentPresenter
import org.evvoto.chat.presenters.UserPresenter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The open feed hears the WAMP events of posts: created, deleted and read posts reach the feed's
 * event flow, from which the paged posts are built again; other events do not.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RoomViewModelEventsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * The extra buffer lets both emits inside runBlocking return at once. The collector runs on
     * the main looper, which this thread would otherwise block while waiting for it. A shared flow
     * with no subscriber drops what is emitted, so the emits come only after idle().
     */
    private val events = MutableSharedFlow<WampNotificationEvent>(extraBufferCapacity = 8)

    /**
     * The view model is built on first access inside the test, after Robolectric has set up the
     * application context it needs.
     */
    private val viewModel by lazy {
        val permissions = Permissions(emptyList(), emptyMap())
        // There is no hasPermission answer here, unlike the shared-model test, so that method
        // returns null.
        val permissionManager = fake<PermissionManager> { name, _ ->
            when (name) {
                "getPermissions" -> permissions
                "observePermissions", "observePermissionChanges" -> flowOf(permissions)
                else -> null
            }
        }
        val userDataProvider = fake<UserDataProvider> { name, _ -> if (name == "getId") 7 else null }
        val time = object : TimeFormatter {
            override fun format(epochInstant: Long) = "12:00"
        }
        val userPresenter = UserPresenter(fake(), UserPositionsInteractorImpl(), permissionManager, context)
        val roomPresenter = RoomPresenter(
            time, fake(), fake(), userPresenter, UserPositionsInteractorImpl(), LinkInteractorImpl(),
            ProblemManagmentPresenter(), userDataProvider, context
        )
        RoomViewModel(
            fake(),
            fake<EventProcessor> { name, _ -> if (name == "getEventFlow") events else null },
            roomPresenter,
            RoomSharedModelImpl(
                fake(), PostPresenter(time, fake(), userPresenter, LinkInteractorImpl()), roomPresenter,
                userDataProvider, fake(), fake(), permissionManager, fake(), context
            ),
            PagedPostsRemoteMediatorCreator(
                RoomPageProvider(), database, database.pagedPostRawDao().toUniversalDao(),
                PostRepositoryImpl(database, userDataProvider, database.pagedPostRawDao().toUniversalDao()), fake(),
                FetchSkipperImpl(fake())
            ),
            fake(), permissionManager, fake(), fake(), fake(),
            fake<Wamp> { name, _ -> if (name == "observeEvents") emptyFlow<Any>() else null }
        )
    }

    @After
    fun close() = database.close()

    /**
     * Advances the main looper's clock by one second, running queued work and anything delayed
     * within that second.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun `post events of the open room reach the feed and other events are dropped`() {
        val heard = mutableListOf<WampNotificationEvent?>()
        // Collection starts on viewModelScope, so it runs on the main looper and is cleared with
        // the view model.
        viewModel.eventFlow.onEach { heard += it }.launchIn(viewModel.viewModelScope)
        viewModel.setArgs(RoomArgs(2, RoomArgs.Filter.ALL, null))
        viewModel.initArgs()
        // Lets the subscription and any work started by initArgs run before anything is emitted.
        idle()

        val created = WampNotificationEvent.PostCreated(PostCreatedData(12, 2))
        runBlocking {
            events.emit(created)
            events.emit(WampNotificationEvent.RoomDeleted(RoomDeletedData(3)))
        }
        idle()

        // The list must hold exactly the same created event, once. The room-deleted event must not
        // reach the list at all, nor any null.
        assertEquals(listOf<WampNotificationEvent?>(created), heard)
    }
}
