package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.evvoto.chat.core.db.toUniversalDao
import org.evvoto.chat.core.domain.Permissions
import org.evvoto.chat.core.entities.NetworkState
import org.evvoto.chat.core.entities.NetworkStateProvider
import org.evvoto.chat.core.entities.PermissionManager
import org.evvoto.chat.core.mediators.PagedRoomMembersRemoteMediatorCreator
import org.evvoto.chat.di.RoomMembersPageProvider
import org.evvoto.chat.flow.adapters.ImageDataItem
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_members.RoomMembersArgs
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_members.RoomMembersViewModel
import org.evvoto.chat.helpers.Diffable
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
import org.evvoto.chat.core.interactors.RoomCreateDataInteractorImpl
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.create.RoomCreateViewModel
import org.evvoto.chat.helpers.AttachmentsViewModelImpl
import org.evvoto.chat.core.interactors.UserPositionsInteractorImpl
import org.evvoto.chat.flow.adapters.SwitchItem
import org.evvoto.chat.flow.adapters.ToolbarItem
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.CreateEditArgs
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.add_users.AddUsersArgs
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.add_users.AddUsersViewModel
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_description.RoomDescriptionViewModel
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_name.RoomNameViewModel
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_push_edit.RoomPushEditArgs
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_push_edit.RoomPushEditViewModel
import org.evvoto.chat.di.UsersPageProvider
import org.evvoto.chat.flow.unauthenticated.StubBackend
import org.evvoto.chat.helpers.Navigate
import org.evvoto.chat.presenters.UserPresenter
import org.evvoto.chat.presenters.ValidationPresenter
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
 * Room management screens' view models (rename and describe, notifications, add people) through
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
    fun creatingARoomSendsTheDraftAndCloses() {
        val ann = runBlocking { admin.fetchUser() }
        val draft = RoomCreateDataInteractorImpl()
        val viewModel = RoomCreateViewModel(roomInteractor(admin, ann), draft, fake(), AttachmentsViewModelImpl(fake(), app), app)
        draft.name.value = "Works council"
        draft.description.value = "Meets on Mondays"

        viewModel.staticData.latest()!!.filterIsInstance<ToolbarItem>().single().right!!.onClick()
        idleUntil { viewModel.navigation.value == Navigate.Back }

        val room = runBlocking { admin.getRoomSearches() }.single { it.name == "Works council" }
        assertEquals("Meets on Mondays", room.description)
    }

    @Test
    fun renamingAndDescribingARoomSavesItAndGoesBack() {
        val name = RoomNameViewModel(roomInteractor(admin), fake(), ValidationPresenter(app))
        name.init(CreateEditArgs.Edit(roomId))
        idleUntil { name.nameInput.value == "Board" }
        name.nameInput.value = "Council"
        name.onSaveClicked()
        idleUntil { name.navigation.value == Navigate.Back }
        assertEquals("Council", runBlocking { admin.getRoom(roomId) }.name)

        val description = RoomDescriptionViewModel(roomInteractor(admin), fake(), ValidationPresenter(app))
        description.init(CreateEditArgs.Edit(roomId))
        idleUntil { description.descriptionInput.value == "Old" }
        description.descriptionInput.value = "Decides"
        description.onSaveClicked()
        idleUntil { description.navigation.value == Navigate.Back }
        assertEquals("Decides", runBlocking { admin.getRoom(roomId) }.description)
        assertEquals("Council", runBlocking { admin.getRoom(roomId) }.name)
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
