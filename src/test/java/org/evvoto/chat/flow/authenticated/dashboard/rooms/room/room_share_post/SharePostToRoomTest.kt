/*
 * Shares a post between two rooms through the share screen's view model and checks the result on
 * the backend. The backend is started once for the class, a user signs in, and REST calls made
 * with that user's bearer token create two rooms and a post. The view model is obtained from
 * SignedInApp, given the post, and driven through its LiveData until it navigates back. Finally
 * the target room's posts are fetched over REST.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_share_post

import kotlinx.coroutines.runBlocking
import org.evvoto.chat.AppStartRunner
import org.evvoto.chat.core.domain.LoginTokenState
import org.evvoto.chat.core.domain.LoginType
import org.evvoto.chat.core.domain.PostApiInput
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.signIn
import org.evvoto.chat.flow.authenticated.dashboard.rooms.RoomItem
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.BearerInterceptor
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.restApi
import org.evvoto.chat.helpers.Navigate
import org.evvoto.chat.flow.authenticated.dashboard.latest
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/**
 * K3: a post of one room, shared from the share screen's view model (as the app's component builds
 * it) to another room of the user's company, is posted there on the backend stand-in.
 */
@RunWith(AppStartRunner::class)
class SharePostToRoomTest {

    /**
     * JUnit 4 needs a static BeforeClass method, which JvmStatic on the companion provides, so the
     * backend serves every test in the class.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = SignedInApp.start()
    }

    @Test
    fun aPostSharedToAnotherRoomIsPostedThere() {
        val email = signIn()
        val backend = SignedInApp.backend
        // A second login through the API yields tokens for the REST calls, and the cast fails the
        // test if login answers with any other state.
        val token = runBlocking { backend.api.login(LoginType.Basic(email, SignedInApp.PASSWORD, true)) as LoginTokenState.LoggedIn }
        val api = backend.restApi(BearerInterceptor(token.tokens.accessToken.value))
        val companyId = runBlocking { api.getCompanies().first().id!! }
        // Destructuring follows list order, so kitchen holds the first room's id and board holds
        // the second's.
        val (kitchen, board) = listOf("Share kitchen", "Share board").map { name ->
            runBlocking { api.createRoom(companyId, name, null, null, listOf("FUNKTIONAER"), listOf("POST_COMMENTING"), emptyMap(), true) }
        }
        val post = runBlocking {
            api.getPost(api.createPost(kitchen, PostApiInput("Lunch at noon", emptyList(), emptyList(), false, false, false, false, false)))
        }

        val share = SignedInApp.viewModel<RoomSharePostViewModel>()
        // Observers are attached before init so that each LiveData is active and computes. Without
        // them, rows, loading states and navigation may never update.
        share.navigation.observeForever { }
        share.init(RoomFilterArgs(post))
        share.mergedLce.lces.forEach { lce -> lce.data.observeForever { } }
        share.staticData.observeForever { }
        // The room list loads asynchronously, so the test waits until the board row is present.
        // The last loading source is then awaited as well.
        val rooms = share.dynamicData.latest { rows -> rows.any { it is RoomItem.ClickableTitle && it.data.id == board } }
        share.mergedLce.lces.last().data.latest { it != null }
        // The row's click handler is called with the row's own data.
        rooms.filterIsInstance<RoomItem.ClickableTitle>().single { it.data.id == board }.let { it.onClick(it.data) }
        // Navigate.Back marks the share as finished, and only then is the board's post list
        // fetched.
        share.navigation.latest { it == Navigate.Back }

        val shared = runBlocking { api.fetchPosts(board, null, null, 0, 20, "") }
        // The board must hold exactly one post, carrying the shared description.
        assertEquals(listOf("Lunch at noon"), shared.map { it.description })
    }
}
