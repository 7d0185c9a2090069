/*
 * Drives MessageRowBuilder over a four-message page against a StubBackend. Two members are
 * registered, joined to the company, signed in and given key pairs through EThree, and one
 * member's client then encrypts a text for both ids. A ChatPresenter whose user-data provider
 * answers getId with the recipient's id tells the builder which messages are the viewer's own, and
 * the recipient's EncryptionClient decrypts. EThree's key lookups are answered through the main
 * looper, so encryption and row building run on Dispatchers.IO while whileIdling pumps the
 * Robolectric main looper.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.app.Application
import android.os.Looper
import com.bridabex.android.common.model.EThreeParams
import com.bridabex.android.ethree.interaction.EThree
import de.evvoto.app.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.evvoto.chat.core.api.UserDataProvider
import org.evvoto.chat.core.api.fake
import org.evvoto.chat.core.domain.Chat
import org.evvoto.chat.core.domain.Message
import org.evvoto.chat.core.domain.MessageType
import org.evvoto.chat.core.domain.SimpleUser
import org.evvoto.chat.core.domain.LoginTokenState
import org.evvoto.chat.core.domain.LoginType
import org.evvoto.chat.core.entities.EmojiConverter
import org.evvoto.chat.core.interactors.EncryptionClient
import org.evvoto.chat.core.interactors.TermsInteractorImpl
import org.evvoto.chat.core.interactors.UserPositionsInteractorImpl
import org.evvoto.chat.presenters.UserPresenter
import org.evvoto.chat.flow.unauthenticated.StubBackend
import org.evvoto.chat.flow.unauthenticated.onboardingTokens
import org.evvoto.chat.flow.unauthenticated.register
import org.json.JSONObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RobolectricConfig
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.resolve

/**
 * A page of messages becomes chat rows: Anna's message, encrypted for Ben through the key directory
 * of the backend stand-in, shows decrypted on Ben's side; his own, deleted and undecryptable
 * messages show as such.
 */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
class MessageRowBuilderTest {

    /**
     * A new StubBackend is made for each test instance, and stop closes it after each test.
     */
    private val backend = StubBackend()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A plain client for post; it has no token interceptor, so post sets the bearer header on
     * every call itself.
     */
    private val http = OkHttpClient()

    @After
    fun stop() = backend.close()

    /**
     * Sends an empty JSON object as the body and returns the response text; use closes the
     * response, and the !! fails the test if the response has no body.
     */
    private fun post(path: String, bearer: String) = http.newCall(
        Request.Builder().url(backend.server.baseUrl() + path).header("Authorization", "Bearer $bearer")
            .post("{}".toRequestBody("application/json".toMediaType())).build()
    ).execute().use { it.body!!.string() }

    /** A member of the sample company, signed in, with a key pair published for its identity. */
    private fun member(email: String): Pair<Int, EncryptionClient> {
        // Registration comes first because onboardingTokens needs the account; toList collects the
        // whole flow, so the company join has finished before login.
        backend.register(email, "Secret123")
        runBlocking { TermsInteractorImpl(backend.api).registerIntoCompany(backend.onboardingTokens(email, "Secret123"), null).toList() }
        // The cast fails the test with a ClassCastException if login returns any state other than
        // LoggedIn.
        val access = runBlocking {
            (backend.api.login(LoginType.Basic(email, "Secret123", true)) as LoginTokenState.LoggedIn).tokens.accessToken.value
        }
        val id = JSONObject(post("chat/api/v1/users/profile", access)).getInt("id")
        // The key token arrives as a JSON string, so its surrounding quotes are trimmed before
        // EThree is handed the token.
        val keyToken = post("chat/api/v1/user/virgil", access).trim('"')
        // Set before the EThree instance is built and registered, so the value is already in place
        // when the client is created.
        System.setProperty("com.bridabex.serviceUrl", backend.server.baseUrl())
        // The identity is "test-" plus the profile id, so id 7 gives "test-7"; the token lambda
        // hands back the same token on every call.
        val three = EThree(EThreeParams("test-$id", { keyToken }, context))
        three.register().execute()
        return id to EncryptionClient.Ready(three, backend.config, false)
    }

    /** The key directory's answers reach the client through the main looper, so it runs while the work waits. */
    private fun <T> whileIdling(block: suspend () -> T): T {
        // Runs the block off the test thread, because the test thread stays busy idling the main
        // looper until the block is done.
        val work = CoroutineScope(Dispatchers.IO).async { block() }
        // Each round drains the main looper and then sleeps 5 ms so that background threads can
        // make progress between drains.
        while (!work.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // The work is already complete here, so await returns its value at once or rethrows the
        // exception it failed with.
        return runBlocking { work.await() }
    }

    /**
     * Chat id 5 matches presenter.chat, and the author is always named Ann Lee whatever the id;
     * deleted stays null unless a time is given.
     */
    private fun message(uuid: String, author: Int, text: String, encrypted: Boolean, deleted: Long? = null) = Message(
        uuid, null, SimpleUser(author, "Ann", "Lee"), 5L, text, MessageType.ORDINARY,
        null, 1_700_000_000_000L, deleted, null, null, encrypted
    )

    @Test
    fun encryptedMessagesShowDecryptedForTheRecipient() {
        val (annaId, anna) = member("anna@example.org")
        val (benId, ben) = member("ben@example.org")
        // Both ids are listed as recipients, so the recipient's client can decrypt the text later.
        val encrypted = whileIdling { anna.encryptMessage("Hi Ben", listOf(annaId, benId)) }
        assertTrue(encrypted.isSuccess)
        assertNotEquals("Hi Ben", encrypted.text)

        // getId answers the recipient's id and every other call gets null, which makes the
        // recipient the viewer; the emoji converter returns its input, so texts compare unchanged.
        val presenter = ChatPresenter(
            fake<UserDataProvider> { name, _ -> if (name == "getId") benId else null },
            object : EmojiConverter {
                override fun convert(text: String, addSpace: Boolean) = text
            },
            AttachmentPresenter(fake(), context),
            UserPresenter(fake(), UserPositionsInteractorImpl(), fake(), context),
            context
        )
        presenter.chat = Chat(
            5, null, null, null, false, null, null, null, null, null, null, "Anna Doe", false, null, 0L, null,
            listOf(SimpleUser(annaId, "Ann", "Lee"), SimpleUser(benId, "Ann", "Lee")), annaId, 1, true, false
        )
        // The builder gets the recipient's client, so every encrypted message is decrypted with
        // the recipient's keys.
        val build = MessageRowBuilder(presenter, Ref.ObjectRef(), ben, mutableListOf())

        // There are four cases: the sender's ciphertext, the viewer's own plain text, a deleted
        // message and a flagged message whose text cannot be decrypted.
        val messages = listOf(
            message("m1", annaId, encrypted.text, encrypted = true),
            message("m2", benId, "Hello Anna", encrypted = false),
            message("m3", benId, "gone", encrypted = false, deleted = 1_700_000_100_000L),
            message("m4", annaId, "not a ciphertext", encrypted = true),
        )
        // Building runs inside whileIdling because decrypting m1 needs key lookups answered on the
        // main looper.
        val rows = whileIdling { messages.map { build(it) } }

        fun text(row: ChatItem) = (row as MessageItemAble).messageItem.message.resolve(context)
        assertTrue(rows[0] is ChatItem.MessageOther)
        assertEquals("Hi Ben", text(rows[0]))
        assertTrue(rows[1] is ChatItem.MessageMine)
        assertEquals("Hello Anna", text(rows[1]))
        // The deleted row shows the deleted-message string, not its text "gone".
        assertEquals(context.getString(R.string.chat_message_deleted_message), text(rows[2]))
        // The row for m4 is compared as an unresolved StringValue.Static with the
        // unable-to-decrypt resource.
        assertEquals(StringValue.Static(R.string.chat_message_unable_decrypt), (rows[3] as MessageItemAble).messageItem.message)
    }
}
