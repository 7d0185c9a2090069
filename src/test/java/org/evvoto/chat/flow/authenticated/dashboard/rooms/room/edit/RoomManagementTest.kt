/*
 * Drives the room notification view model, built by hand over PushConfigInteractorImpl and the
 * admin's RestApiImpl, and checks the change at the backend. Each test instance starts its own
 * backend, signs in an admin and creates a room while it is constructed, then closes the backend
 * after the test.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit

import android.app.Application
import de.evvoto.app.R
import kotlinx.coroutines.runBlocking
import org.evvoto.chat.core.api.fake
import org.evvoto.chat.core.domain.PushConfig
import org.evvoto.chat.core.domain.PushType
import org.evvoto.chat.core.interactors.PushConfigInteractorImpl
import org.evvoto.chat.flow.adapters.SwitchItem
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_push_edit.RoomPushEditArgs
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_push_edit.RoomPushEditViewModel
import org.evvoto.chat.flow.unauthenticated.StubBackend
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
 * P5: the room notification screen's view model through the app's interactors and RestApiImpl to
 * the backend stand-in, on a room the admin created.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomManagementTest {

    /**
     * JUnit makes a new instance for each test, so every test gets a fresh backend, which stop
     * closes.
     */
    private val backend = StubBackend()
    private val admin = backend.restApi(backend.signIn("ann@example.org"))
    /**
     * single() fails unless the admin's account has exactly one company.
     */
    private val roomId = runBlocking {
        admin.createRoom(admin.getCompanies().single().id!!, "Board", "Old", null, listOf("FUNKTIONAER"), listOf("POST_CREATION"),
            mapOf("FUNKTIONAER" to "USER"), true)
    }
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = backend.close()

    @Test
    fun switchingOffANotificationMutesItForTheRoom() {
        val viewModel = RoomPushEditViewModel(PushConfigInteractorImpl(admin, fake(), fake()), fake(), app)
        viewModel.args = RoomPushEditArgs(roomId)
        // An empty set gives the new-post switch on. Once it is switched off, the backend lists
        // ROOM_SINGLE_NEW_POST, so the set holds the muted types.
        val newPosts = viewModel.PushConfigInit(PushConfig(roomId, emptySet())).filterIsInstance<SwitchItem>()
            .single { (it.title as StringValue.Static).resId == R.string.ROOM_SINGLE_NEW_POST }
        assertTrue(newPosts.checked)

        newPosts.onChange(false)
        // The save runs off the test thread; idleUntil turns the main looper until the backend
        // lists the type, for at most 20 seconds.
        idleUntil { PushType.ROOM_SINGLE_NEW_POST in runBlocking { admin.getPrivilegedRooms(roomId) } }
        assertEquals(setOf(PushType.ROOM_SINGLE_NEW_POST), runBlocking { admin.getPrivilegedRooms(roomId) })
    }
}
