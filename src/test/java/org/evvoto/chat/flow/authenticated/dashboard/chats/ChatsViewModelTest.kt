/*
 * Drives ChatsViewModel over a real ChatsInteractorImpl and ChatRoomPresenter whose collaborators
 * are fakes answering by method name. The store's stream hands out two chats, while the
 * repository's and the Api's calls are only appended to calls, so the tests check what the view
 * model asked for rather than any stored result. Most tests call init, read rows once so the list
 * has loaded, then work the row and app bar callbacks and idle the main looper before asserting.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats

import android.os.Looper
import androidx.lifecycle.LiveData
import com.dropbox.android.external.store4.ResponseOrigin
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreResponse
import de.evvoto.app.R
import java.time.Duration
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOf
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.api.UserDataProvider
import org.evvoto.chat.core.api.fake
import org.evvoto.chat.core.db.ChatRepository
import org.evvoto.chat.core.domain.Chat
import org.evvoto.chat.core.domain.SimpleUser
import org.evvoto.chat.core.entities.EventProcessor
import org.evvoto.chat.core.entities.NetworkStateProvider
import org.evvoto.chat.core.entities.TimeFormatter
import org.evvoto.chat.core.interactors.ChatsInteractorImpl
import org.evvoto.chat.core.interactors.EncryptionClient
import org.evvoto.chat.core.interactors.EncryptionInteractor
import org.evvoto.chat.core.interactors.UserPositionsInteractorImpl
import org.evvoto.chat.helpers.Navigate
import org.evvoto.chat.presenters.ChatRoomPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The chat list through ChatsViewModel, the real ChatsInteractorImpl and ChatRoomPresenter; the
 * store, the database and the backend are the interactor's collaborators, recorded here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatsViewModelTest {

    /**
     * Every call on the fake repository and Api, in order, as its method name and its arguments
     * without the last one.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    /**
     * Only the id, the name and the partner's first name vary; the partner is member 2, while the
     * presenter's user is 1.
     */
    private fun chat(id: Long, name: String, partner: String) = Chat(
        id, null, null, null, false, null, null, "hello", 1_000L, 2, false, name, false, null, 0L,
        null, listOf(SimpleUser(2, partner, "Doe")), 1, 1, true, false
    )

    private val chats = listOf(chat(1, "Ann Doe", "Ann"), chat(2, "Ben Roe", "Ben"))

    private val viewModel by lazy {
        // Answers only "stream", with one response from the fetcher holding both chats; any other
        // call gets null.
        val store = fake<Store<Unit, List<Chat>>> { name, _ ->
            if (name == "stream") flowOf(StoreResponse.Data(chats, ResponseOrigin.Fetcher)) else null
        }
        // Records the call and answers null, whatever the method.
        val record: (String, List<Any?>) -> Any? = { name, args -> calls += name to args.dropLast(1); null }
        val interactor = ChatsInteractorImpl(
            store,
            fake<ChatRepository>(record),
            fake<EventProcessor> { name, _ -> if (name == "getEventFlow") MutableSharedFlow<Any>() else null },
            fake<Api>(record),
            fake()
        )
        // Times always format as 12:00 and the user's id is 1, so the rows do not depend on the
        // clock.
        val presenter = ChatRoomPresenter(
            fake(),
            object : TimeFormatter {
                override fun format(epochInstant: Long) = "12:00"
            },
            fake<UserDataProvider> { name, _ -> if (name == "getId") 1 else null },
            UserPositionsInteractorImpl()
        )
        ChatsViewModel(
            interactor, presenter, fake(), fake(),
            fake<EncryptionInteractor> { name, _ ->
                if (name == "observeUserState") flowOf(EncryptionClient.Disconnected(null, false)) else null
            },
            fake<NetworkStateProvider> { name, _ -> if (name == "isConnected") true else null }
        )
    }

    /**
     * The observer stays registered; a second of main-looper time lets posted and debounced work
     * land, and the last value seen is returned, or null if none came.
     */
    private fun <T> LiveData<T>.latest(): T? {
        var value: T? = null
        observeForever { value = it }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return value
    }

    private fun rows() = viewModel.searchedData.latest().orEmpty()

    @Test
    fun `the list shows the loaded chats and the search keeps those whose member matches`() {
        viewModel.init(null)
        assertEquals(listOf<Any>(1L, 2L), rows().map { it.id })

        // Lowercase "ben" keeps chat 2 (Ben Roe) and drops chat 1 (Ann Doe).
        viewModel.searchQuery.value = "ben"
        assertEquals(listOf<Any>(2L), rows().map { it.id })
    }

    @Test
    fun `marking selected chats read sends their ids as read`() {
        viewModel.init(null)
        rows()
        // The app bar's left button starts selecting, so the row's click that follows selects
        // chats[1], as the next assert checks.
        viewModel.appBarConfig.latest()!!.left!!.onClick()
        rows().first { it.id == 2L }.onClick!!.invoke(chats[1])
        assertEquals(listOf(chats[1]), viewModel.selectedItems.latest())

        viewModel.onReadClicked()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // The repository is asked to store the selected chat with the flag true; the recorded list
        // leaves out the call's last argument.
        assertTrue(calls.contains("storeChats" to listOf(listOf(chats[1]), true)))
    }

    @Test
    fun `deleting selected chats leaves them on the backend and drops them locally`() {
        viewModel.init(null)
        rows()
        viewModel.appBarConfig.latest()!!.left!!.onClick()
        // Selects both rows, which turns the edit bar's buttons on.
        rows().forEach { it.onClick!!.invoke(it.original) }
        assertEquals(true, viewModel.buttonsEnabled.latest())

        viewModel.onDeleteClicked()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertTrue(calls.contains("leaveChats" to listOf(listOf(1L, 2L))))
        // One update per left chat, in the order of their ids.
        assertEquals(listOf(1L, 2L), calls.filter { it.first == "update" }.map { it.second[0] })
    }

    @Test
    fun `a chat does not open while the encryption client is not ready`() {
        viewModel.init(null)
        rows().first().onClick!!.invoke(chats[0])
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // The encryption client is stubbed as Disconnected, so tapping a row leaves navigation
        // unset.
        assertEquals(null, viewModel.navigation.value)
    }

    @Test
    fun `the new chat button opens the new chat screen`() {
        // Needs no init: the right app bar button alone emits the direction.
        viewModel.appBarConfig.latest()!!.right!!.onClick()

        val direction = (viewModel.navigation.value as Navigate.Direction).navDirections
        assertEquals(R.id.action_dashboardFragment_to_newChatFragment, direction.actionId)
    }
}
