/*
 * Runs one DashboardViewModel session against fakes: the unread-counts store streams one
 * General(3, 5) response, which should reach the chats and rooms badges. After stopSession, WAMP
 * must be disconnected and both badges reset to 0. The main looper is idled after each call so
 * queued work finishes before the asserts.
 */
package org.evvoto.chat.flow.authenticated.dashboard

import android.os.Looper
import com.dropbox.android.external.store4.ResponseOrigin
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.flowOf
import org.evvoto.chat.core.api.Wamp
import org.evvoto.chat.core.api.fake
import org.evvoto.chat.core.stores.UnreadCountData
import org.evvoto.chat.core.stores.UnreadCountType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** F1: a signed-in user's session fills the tab badges; signing out stops it, closes WAMP and clears them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DashboardViewModelTest {

    @Test
    fun sessionShowsTheUnreadCountsUntilItStops() {
        var disconnected = false
        // Only disconnect is recorded; awaitSession throws and every other call returns null.
        val wamp = fake<Wamp> { name, _ ->
            when (name) {
                "disconnect" -> { disconnected = true; Unit }
                "awaitSession" -> throw IllegalStateException("no router")
                else -> null
            }
        }
        val unreadCounts = fake<Store<UnreadCountType, UnreadCountData>> { name, _ ->
            if (name == "stream") flowOf(StoreResponse.Data(UnreadCountData.General(3, 5), ResponseOrigin.Fetcher)) else null
        }
        // Fakes are passed by position; the third answers every call with a flow of true, and the
        // last with 1.
        val viewModel = DashboardViewModel(fake(), fake(), fake { _, _ -> flowOf(true) }, wamp, fake(), unreadCounts, fake(), fake(), fake { _, _ -> 1 })

        viewModel.startSession()
        // Runs what startSession posted to the main looper, so the badges are set before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, viewModel.chatsBadge.value)
        assertEquals(5, viewModel.roomsBadges.value)

        viewModel.stopSession()
        shadowOf(Looper.getMainLooper()).idle()
        // Only the fake's disconnect branch sets this flag.
        assertTrue(disconnected)
        assertEquals(0, viewModel.chatsBadge.value)
        assertEquals(0, viewModel.roomsBadges.value)
    }
}
