package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.room.Room
import de.evvoto.app.R
import kotlinx.coroutines.runBlocking
import org.evvoto.chat.core.api.fake
import org.evvoto.chat.core.db.AppDatabase
import org.evvoto.chat.core.entities.FetchSkipperImpl
import org.evvoto.chat.core.mediators.PagedUsersRemoteMediatorCreator
import org.evvoto.chat.core.domain.PushConfig
import org.evvoto.chat.core.domain.PushType
import org.evvoto.chat.core.domain.Snapshot
import org.evvoto.chat.core.interactors.PushConfigInteractorImpl
import org.evvoto.chat.core.interactors.UserPositionsInteractorImpl
import org.evvoto.chat.flow.adapters.SwitchItem
import org.evvoto.chat.flow.adapters.ToolbarItem
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.add_users.AddUsersArgs
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.add_users.AddUsersViewModel
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_push_edit.RoomPushEditArgs
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_push_edit.RoomPushEditViewModel
import org.evvoto.chat.di.UsersPageProvider
import org.evvoto.chat.flow.unauthenticated.StubBackend
import org.evvoto.chat.helpers.Navigate
import org.evvoto.chat.presenters.UserPresenter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.zalretix.commons.zalretix_commons.helpers.StringValue

/**
 * Room management screens' view models (notifications, add people) through
 * the app's interactors and RestApiImpl to the backend stand-in, on a room the admin created.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomManagementTest {

    private val backend = StubBackend()
    private val admin = backend.restApi(backend.signIn("ann@example.org"))
    private val roomId = runBlocking {
        admin.createRoom(admin.getCompanies().single().id!!, "Board", "Old", null, listOf("FUNKTIONAER"), listOf("POST_CREATION"),
            mapOf("FUNKTIONAER" to "USER"), true)
    }
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = backend.close()

    private fun <T> LiveData<T>.latest(): T? {
        var value: T? = null
        observeForever { value = it }
        idleUntil { value != null }
        return value
    }

    @Test
    fun switchingOffANotificationMutesItForTheRoom() {
        val viewModel = RoomPushEditViewModel(PushConfigInteractorImpl(admin, fake(), fake()), fake(), app)
        viewModel.args = RoomPushEditArgs(roomId)
        val newPosts = viewModel.PushConfigInit(PushConfig(roomId, emptySet())).filterIsInstance<SwitchItem>()
            .single { (it.title as StringValue.Static).resId == R.string.ROOM_SINGLE_NEW_POST }
        assertTrue(newPosts.checked)

        newPosts.onChange(false)
        idleUntil { PushType.ROOM_SINGLE_NEW_POST in runBlocking { admin.getPrivilegedRooms(roomId) } }
        assertEquals(setOf(PushType.ROOM_SINGLE_NEW_POST), runBlocking { admin.getPrivilegedRooms(roomId) })
    }

    @Test
    fun addingPeopleMakesThemMembersOfTheRoom() {
        val bob = backend.restApi(backend.signIn("bob@example.org"))
        val bobUser = runBlocking { admin.getUsers(0, 50, "bob") }.page.single()
        val pages = UsersPageProvider()
        val viewModel = AddUsersViewModel(
            roomInteractor(admin), fake(), UserPresenter(fake(), UserPositionsInteractorImpl(), fake(), app), fake(),
            PagedUsersRemoteMediatorCreator(fake(), pages, Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build(), admin, FetchSkipperImpl(fake())),
            pages
        )
        viewModel.roomArgs.value = AddUsersArgs(roomId)
        viewModel.selectedUsers.value = listOf(Snapshot(bobUser))

        viewModel.staticData.latest()!!.filterIsInstance<ToolbarItem>().single().right!!.onClick()
        idleUntil { viewModel.navigation.value == Navigate.Back }
        assertTrue(runBlocking { bob.getRoomSearches() }.any { it.id == roomId })
    }
}
