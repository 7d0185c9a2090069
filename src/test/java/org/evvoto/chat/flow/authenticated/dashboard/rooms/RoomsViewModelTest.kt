package org.evvoto.chat.flow.authenticated.dashboard.rooms

import android.os.Looper
import kotlinx.coroutines.flow.flowOf
import org.evvoto.chat.core.api.fake
import org.evvoto.chat.core.domain.Room
import org.evvoto.chat.core.domain.RoomArgs
import org.evvoto.chat.core.entities.PermissionManager
import org.evvoto.chat.core.interactors.RoomsInteractor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.zalretix.commons.zalretix_commons.helpers.LceState

/** The room switcher lists the feed's filters, then the rooms in their order; picking the open room only closes the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RoomsViewModelTest {

    private fun room(id: Int, name: String, order: Int, unread: Long, active: Boolean) =
        Room(id, active, null, null, null, null, null, null, null, name, unread, order, null, null, null, null, null, null, null)

    @Test
    fun listsRoomsInOrderAndPickingTheOpenRoomOnlyCloses() {
        val rooms = listOf(room(2, "B", 2, 0, false), room(1, "A", 1, 3, true))
        val viewModel = RoomsViewModel(fake<RoomsInteractor> { name, _ ->
            if (name == "observeRooms") flowOf(LceState.Content(rooms)) else null
        }, fake<PermissionManager> { name, _ -> if (name == "hasPermissionsForContent") flowOf(false) else null }, RuntimeEnvironment.getApplication())

        viewModel.load()
        shadowOf(Looper.getMainLooper()).idle()
        // The feed's filters come first; problem management and room creation only for who may use them.
        assertEquals(listOf(RoomArgs.Filter.ALL, RoomArgs.Filter.MY, RoomArgs.Filter.BOOKMARKED, RoomArgs.Filter.KNOWLEDGEWORTHY),
            viewModel.mainLce.value!!.filterIsInstance<RoomItem.StaticItem>().map { it.id })
        val items = viewModel.mainLce.value!!.filterIsInstance<RoomItem.Item>()
        assertEquals(listOf("A", "B"), items.map { it.title })
        assertEquals(listOf("3", null), items.map { it.unread })
        assertEquals(listOf(false, true), items.map { it.isLocked })

        viewModel.onItemClicked(RoomArgs(1, RoomArgs.Filter.ALL, null), 1)
        assertNull(viewModel.roomArgsInput.value)
        assertNotNull(viewModel.loadingState.value)

        viewModel.onItemClicked(RoomArgs(1, RoomArgs.Filter.ALL, null), 2)
        assertNotNull(viewModel.roomArgsInput.value)
    }
}
