package org.evvoto.chat.flow.authenticated.dashboard.rooms

import kotlinx.coroutines.runBlocking
import org.evvoto.chat.AppStartRunner
import org.evvoto.chat.core.api.RestApiImpl
import org.evvoto.chat.core.domain.PostApiInput
import org.evvoto.chat.core.domain.RoomGroupType
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.backendApi
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.backendUser
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.newAccount
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.signIn
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.RoomViewModel
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.onRemoveMembers
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** M4: posts seen in the feed are marked read, through the app signed in against the backend stand-in. */
@RunWith(AppStartRunner::class)
class RoomsFlowTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = SignedInApp.start()
    }

    /** A room of [admin]'s with [member] in it. */
    private fun RestApiImpl.newRoom(name: String, member: String) = runBlocking {
        createRoom(getCompanies().first().id!!, name, null, null, RoomGroupType.values().map { it.name }, listOf("POST_CREATION"),
            mapOf("FUNKTIONAER" to "USER"), true).also { addRoomMembers(it, listOf(backendUser(member).id)) }
    }

    private fun RestApiImpl.newPost(roomId: Int, text: String) =
        runBlocking { createPost(roomId, PostApiInput(text, emptyList(), emptyList(), false, false, false, false, false)) }

    @Test
    fun postsSeenInTheFeedAreMarkedReadForTheUser() {
        val email = signIn()
        val admin = backendApi(newAccount())
        val roomId = admin.newRoom("Kitchen M4", email)
        val seen = admin.newPost(roomId, "seen one")
        val other = admin.newPost(roomId, "other one")
        val mine = backendApi(email)
        fun read(postId: Int) = runBlocking { mine.getPost(postId) }.read
        assertEquals(false, read(seen))

        // As the feed does with the posts its rows showed unread.
        val feed = SignedInApp.viewModel<RoomViewModel>()
        SignedInApp.await { feed.onRemoveMembers(listOf(seen)) }

        assertEquals(true, read(seen))
        assertEquals(false, read(other))
    }
}
