/*
 * Tests EditSingleChatViewModel under Robolectric with a recording ChatInteractor built by fake.
 * Each call's name and arguments go into calls, and every answer is null except sendReadReceipts,
 * which emits one LceState.Content. The view model is built lazily and initialised for chat 7.
 * Each test reads dynamicData rows, triggers a row's handler, runs the main looper for a second
 * and checks the recorded calls and rows.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.edit.single

import android.os.Looper
import androidx.lifecycle.LiveData
import de.evvoto.app.R
import java.time.Duration
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.evvoto.chat.core.api.fake
import org.evvoto.chat.core.domain.EditSingleChatArgs
import org.evvoto.chat.core.interactors.ChatInteractor
import org.evvoto.chat.flow.adapters.SelectableItem
import org.evvoto.chat.flow.adapters.SwitchItem
import org.evvoto.chat.flow.global.MessagePresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.zalretix.commons.zalretix_commons.helpers.LceState
import org.zalretix.commons.zalretix_commons.helpers.StringValue

/**
 * The 1:1 chat settings through EditSingleChatViewModel; the chat interactor is recorded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EditSingleChatViewModelTest {

    /**
     * Each entry is a method name paired with its arguments. A suspend function also receives a
     * Continuation, which is filtered out so entries hold only the declared arguments; for
     * example, muteChat(7L) is recorded as "muteChat" to [7L].
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    /**
     * The first dependency answers getId with 1, and the last answers getUser with an empty flow,
     * so no user data is ever emitted. lazy builds the view model on first use, within the test's
     * own instance.
     */
    private val viewModel by lazy {
        val chatInteractor = fake<ChatInteractor> { name, args ->
            calls += name to args.filter { it !is kotlin.coroutines.Continuation<*> }
            if (name == "sendReadReceipts") flowOf(LceState.Content(Unit)) else null
        }
        EditSingleChatViewModel(
            fake { name, _ -> if (name == "getId") 1 else null }, chatInteractor, fake(), fake(), MessagePresenter(RuntimeEnvironment.getApplication()),
            fake { name, _ -> if (name == "getUser") emptyFlow<Any>() else null }
        ).apply {
            // The chat id 7L passed first here is the id that the asserted calls carry.
            init(EditSingleChatArgs(7L, 2, 1, null, "Ann Doe", "Sample", null, false, null, false, null))
        }
    }

    /**
     * Observes forever with no removal, advances the main looper's clock by one second so posted
     * work runs, and returns the last value seen, or null if nothing was emitted.
     */
    private fun <T> LiveData<T>.latest(): T? {
        var value: T? = null
        observeForever { value = it }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return value
    }

    /**
     * The block row is matched by either title, so the same helper finds it before blocking
     * (block) and after (unblock). The cast throws if the title is not a StringValue.Static.
     */
    private fun blockRow() = viewModel.dynamicData.latest()!!.filterIsInstance<SelectableItem>()
        .first { (it.title as StringValue.Static).resId in setOf(R.string.chat_settings_block_user, R.string.room_detail_view_user_permissions_unblock) }

    @Test
    fun `blocking the partner asks first, then blocks through the chat and offers unblocking`() {
        // The click only raises the confirmation, so muteChat must not be called yet.
        blockRow().onClick!!.invoke()
        assertTrue(calls.none { it.first == "muteChat" })

        // Accepting the confirmation blocks the partner, which the view model does through
        // muteChat with the chat id.
        viewModel.confirmation.value!!.positive!!.onClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertTrue(calls.contains("muteChat" to listOf<Any?>(7L)))
        assertEquals(R.string.room_detail_view_user_permissions_unblock, (blockRow().title as StringValue.Static).resId)
    }

    @Test
    fun `switching read receipts sends the new setting for the chat`() {
        viewModel.dynamicData.latest()!!.filterIsInstance<SwitchItem>()
            .first { (it.title as StringValue.Static).resId == R.string.chat_settings_privacy_read_receipts }
            .onChange(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // The call carries the chat id and the new switch state, true.
        assertTrue(calls.contains("sendReadReceipts" to listOf<Any?>(7L, true)))
    }
}
