/*
 * Drives the chat view model end to end against the backend started once per class: each test
 * makes fresh colleagues, opens a chat with them through open, attaches rows so chatFlow is
 * collected, and idles the main looper until the chat has loaded and encryption is Ready. A
 * message is then typed into messageText and sent with onSendClicked. The checks read what the
 * backend hands back to a colleague and decrypt it with that colleague's own key.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.os.Looper
import androidx.lifecycle.viewModelScope
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.bridabex.android.common.model.EThreeParams
import com.bridabex.android.ethree.interaction.EThree
import de.evvoto.app.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.evvoto.chat.AppStartRunner
import org.evvoto.chat.core.api.MemoryTokenStorage
import org.evvoto.chat.core.api.RestApiImpl
import org.evvoto.chat.core.api.fake
import org.evvoto.chat.core.domain.ChatArgs
import org.evvoto.chat.core.domain.LoginTokenState
import org.evvoto.chat.core.domain.LoginType
import org.evvoto.chat.core.entities.TimeProvider
import org.evvoto.chat.core.entities.TokenInterceptor
import org.evvoto.chat.core.interactors.EncryptionClient
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.zalretix.commons.zalretix_commons.helpers.resolve

/**
 * H1, H2, H4: the conversation as the app's component builds it for a signed-in member, against the
 * backend stand-in, with a colleague who signs in and publishes a key outside the app.
 */
@RunWith(AppStartRunner::class)
class ChatViewModelTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = SignedInApp.start()
    }

    /**
     * The Robolectric application, used to build each colleague's EThree and to resolve string
     * resources.
     */
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Runs the main looper, its clock moving on as time passes (the conversation debounces its
     * inputs there), until [done] holds.
     */
    private fun idleUntil(timeoutMillis: Long = 10_000, done: () -> Boolean) {
        // The timeout is wall-clock time, and the loop returns quietly when it runs out, so a late
        // condition surfaces as a failing assertion afterwards.
        val end = System.currentTimeMillis() + timeoutMillis
        while (!done() && System.currentTimeMillis() < end) {
            // Each pass moves the looper's clock on by 50 ms, and the real sleep gives background
            // threads time to progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** A colleague with a session of their own and a key under the app's identity name. */
    private inner class Colleague {
        val email = SignedInApp.newAccount()
        /**
         * The login result is cast to LoggedIn, so any other state throws and fails the test at
         * construction.
         */
        private val token = runBlocking {
            (SignedInApp.backend.api.login(LoginType.Basic(email, SignedInApp.PASSWORD, true)) as LoginTokenState.LoggedIn).tokens
        }
        val api = RestApiImpl(
            SignedInApp.backend.config, OkHttpClient.Builder(),
            object : TokenInterceptor {
                // Every request of this colleague's client carries the bearer token from their own
                // login.
                override fun intercept(chain: Interceptor.Chain) =
                    chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${token.accessToken.value}").build())
            },
            object : TimeProvider {
                override fun now() = System.currentTimeMillis()
            },
            fake(), MemoryTokenStorage(token)
        )
        /**
         * This id is the member id passed to createChat and part of the key identity below.
         */
        val id = runBlocking { api.fetchUser() }.id
        /**
         * The key is registered when the colleague is constructed, so it already exists before any
         * chat is opened with them.
         */
        val three = EThree(EThreeParams("prod-$id", { keyToken() }, context)).also { it.register().execute() }

        /**
         * A POST with an empty JSON object returns the key token as a JSON string, and trim drops
         * its surrounding quotes; a missing body throws.
         */
        private fun keyToken() = OkHttpClient().newCall(
            Request.Builder().url(SignedInApp.backend.server.baseUrl() + "chat/api/v1/user/virgil")
                .header("Authorization", "Bearer ${token.accessToken.value}")
                .post("{}".toRequestBody("application/json".toMediaType())).build()
        ).execute().use { it.body!!.string().trim('"') }

        /** The messages of [chatId] as the backend gives them to this colleague. */
        fun messages(chatId: Long) = runBlocking { api.getMessages(chatId, System.currentTimeMillis() + 60_000, 20) }

        /** [text] decrypted with this colleague's key, as sent by [senderId]. */
        fun decrypt(text: String, senderId: Int) = await {
            // The prefix "prod" matches the "prod-$id" identity the colleague registered under.
            EncryptionClient.Ready(three, SignedInApp.backend.config.copy(prefix = "prod"), false).decryptMessageAsync(text, senderId)
        }
    }

    /** The conversation's rows as the chat screen's adapter gets them. */
    private fun rows(viewModel: ChatViewModel): () -> List<ChatItem> {
        // Rows count as the same item when their class matches and their uuids match; non-message
        // rows of one class both give null uuids and so match each other.
        val differ = AsyncPagingDataDiffer(
            object : DiffUtil.ItemCallback<ChatItem>() {
                override fun areItemsTheSame(oldItem: ChatItem, newItem: ChatItem) = oldItem.javaClass == newItem.javaClass &&
                    (oldItem as? MessageItemAble)?.messageItem?.uuid == (newItem as? MessageItemAble)?.messageItem?.uuid
                override fun areContentsTheSame(oldItem: ChatItem, newItem: ChatItem) = oldItem == newItem
            },
            object : ListUpdateCallback {
                // The updates are ignored; only the snapshot is read.
                override fun onInserted(position: Int, count: Int) {}
                override fun onRemoved(position: Int, count: Int) {}
                override fun onMoved(fromPosition: Int, toPosition: Int) {}
                override fun onChanged(position: Int, count: Int, payload: Any?) {}
            }
        )
        // collectLatest drops an unfinished submit when newer paging data arrives, and the
        // collection ends with viewModelScope.
        viewModel.viewModelScope.launch { viewModel.chatFlow.collectLatest { differ.submitData(it) } }
        // The lambda reads the current snapshot on each call, so idleUntil sees rows as they
        // arrive.
        return { differ.snapshot().items }
    }

    /**
     * Rows without a message item are dropped; message texts are resolved against the application
     * context.
     */
    private fun List<ChatItem>.texts() = mapNotNull { (it as? MessageItemAble)?.messageItem?.message?.resolve(context) }

    /** The signed-in member's conversation with [members], opened as the chat screen opens it. */
    private fun open(members: List<Colleague>, group: Boolean = false): Pair<ChatViewModel, Long> {
        SignedInApp.signIn()
        val viewModel = SignedInApp.viewModel<ChatViewModel>()
        // A direct chat gets an empty name and a group gets "Team"; the members are the
        // colleagues' ids.
        val chatId = await { viewModel.api.createChat("", if (group) "Team" else "", members.map { it.id }, null, group, false) }.id
        // The caller still has to attach rows and wait for loading before sending.
        viewModel.init(ChatArgs(chatId, false, false))
        return viewModel to chatId
    }

    @Test
    fun aMessageIsSentEncryptedShowsDecryptedAndIsDeleted() {
        val ben = Colleague()
        val (viewModel, chatId) = open(listOf(ben))
        val rows = rows(viewModel)
        // Sending waits until the chat data is present and encryption is Ready.
        idleUntil(30_000) { viewModel.chatBlockingLce.data.value != null && viewModel.encryptionInteractor.encryptionState.value is EncryptionClient.Ready }

        viewModel.messageText.value = "Hi Ben"
        viewModel.viewModelScope.launch { viewModel.onSendClicked() }
        idleUntil(30_000) { "Hi Ben" in rows().texts() }

        // single fails unless the backend holds exactly one message by the signed-in member.
        val sent = ben.messages(chatId).single { it.author?.id == viewModel.userDataProvider.id }
        assertEquals(true, sent.isEncrypted)
        // The backend stores ciphertext, yet the colleague's key recovers the typed text.
        assertNotEquals("Hi Ben", sent.message)
        assertEquals("Hi Ben", ben.decrypt(sent.message!!, viewModel.userDataProvider.id).text)
        // The input field is cleared after sending.
        assertEquals("", viewModel.messageText.value)

        // The row is found by the uuid the backend reports for the sent message.
        val row = rows().mapNotNull { (it as? MessageItemAble)?.messageItem }.single { it.uuid == sent.messageUuid }
        viewModel.handleMessageAction(row, Action.DELETE)
        val deleted = context.getString(R.string.chat_message_deleted_message)
        idleUntil(30_000) { deleted in rows().texts() }
        // A null timeDeleted counts as 0 and fails the check.
        assertTrue((ben.messages(chatId).single { it.messageUuid == sent.messageUuid }.timeDeleted ?: 0) > 0)
    }

    /**
     * The send queue's rule: when the chat's members changed since it was loaded, the backend
     * refuses the message; the members are fetched again and the message is sent once, to them.
     */
    @Test
    fun aMessageToChangedMembersIsSentAgainToTheNewMembers() {
        val ben = Colleague()
        val cy = Colleague()
        val (viewModel, chatId) = open(listOf(ben), group = true)
        // This starts collecting chatFlow as the screen would, although the rows are never read.
        rows(viewModel)
        idleUntil(30_000) { viewModel.chatBlockingLce.data.value != null && viewModel.encryptionInteractor.encryptionState.value is EncryptionClient.Ready }
        // Cy is added after the chat has loaded, so the members the view model holds are out of
        // date when it sends.
        await { viewModel.api.editGroupChat(chatId, "Team", listOf(ben.id, cy.id), null) }

        viewModel.messageText.value = "Welcome"
        viewModel.viewModelScope.launch { viewModel.onSendClicked() }
        // This waits for the message to reach cy, a member who joined after loading.
        idleUntil(30_000) { cy.messages(chatId).any { it.author?.id == viewModel.userDataProvider.id } }

        val sent = cy.messages(chatId).filter { it.author?.id == viewModel.userDataProvider.id }
        // Exactly one copy proves that the retry did not send the message twice.
        assertEquals(1, sent.size)
        assertEquals("Welcome", cy.decrypt(sent.single().message!!, viewModel.userDataProvider.id).text)
    }
}
