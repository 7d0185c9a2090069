/*
 * Runs the forward screen's view model, ForwardPagedViewModel from SignedInApp, against the shared
 * backend. Forwarded content must arrive encrypted in the chosen chat and decrypt to the given
 * text with a second account's own encryption client. Setup outside the app uses raw OkHttp posts
 * and a separately built RestApiImpl per account. screenFor readies the view model's encryption
 * client by reflection and stores its config, and ben() names its key from that config, so
 * screenFor must run first. forward() keeps the view model's LiveData observed, calls init and
 * clicks a chat row; tests then poll until navigation or the backend shows the result.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.forward

import android.os.Looper
import androidx.lifecycle.viewModelScope
import java.time.Duration
import com.bridabex.android.common.model.EThreeParams
import com.bridabex.android.ethree.interaction.EThree
import kotlinx.coroutines.flow.first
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
import org.evvoto.chat.core.domain.ForwardParams
import org.evvoto.chat.core.domain.LoginTokenState
import org.evvoto.chat.core.domain.LoginType
import org.evvoto.chat.core.domain.Message
import org.evvoto.chat.core.domain.PostApiInput
import org.evvoto.chat.core.entities.Config
import org.evvoto.chat.core.entities.TimeProvider
import org.evvoto.chat.core.entities.TokenInterceptor
import org.evvoto.chat.core.interactors.EncryptionClient
import org.evvoto.chat.core.interactors.EncryptionInteractor
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.PASSWORD
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.await
import org.evvoto.chat.flow.authenticated.dashboard.pagedRows
import org.evvoto.chat.flow.authenticated.dashboard.chats.ChatRow
import org.evvoto.chat.core.domain.User
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import androidx.lifecycle.ViewModelProvider
import de.evvoto.app.R
import org.evvoto.chat.flow.authenticated.dashboard.DashboardViewModel
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.screen
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.topNav
import org.evvoto.chat.flow.authenticated.dashboard.chats.ChatsViewModel
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.ChatFragment
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.ChatMineViewHolder
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * K1, K2: the forward screen's view model, as the app's Hilt component builds it, forwards a chat
 * message (to a chat, or to a colleague, starting their chat) and shares a room post into a chat,
 * encrypted again for the target chat's members; a 1:1 chat whose colleague left is not offered.
 */
@RunWith(AppStartRunner::class)
class ForwardFlowTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = SignedInApp.start()
    }

    /**
     * A getter, so SignedInApp.backend is read each time rather than captured when the test is
     * constructed.
     */
    private val backend get() = SignedInApp.backend

    /** Runs the main looper, its clock moving on (the chat list waits out a debounce), until [done] holds. */
    private fun idleUntil(done: () -> Boolean) {
        // Polls for at most 30 seconds of wall time. Each round moves the main looper's clock 100
        // ms and sleeps 10 ms so background threads advance. On timeout it returns quietly, and
        // the caller's assertions fail instead.
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    private fun token(email: String) = runBlocking {
        (backend.api.login(LoginType.Basic(email, PASSWORD, true)) as LoginTokenState.LoggedIn).tokens.accessToken.value
    }

    /**
     * Posts [body] as JSON to the backend path with the bearer token and returns the body text;
     * use closes the response.
     */
    private fun post(path: String, bearer: String, body: String = "{}") = OkHttpClient().newCall(
        Request.Builder().url(backend.server.baseUrl() + path).header("Authorization", "Bearer $bearer")
            .post(body.toRequestBody("application/json".toMediaType())).build()
    ).execute().use { it.body!!.string() }

    /** The app's RestApiImpl for [email], for what the test sets up or reads outside the app. */
    private fun apiOf(email: String): RestApiImpl {
        // The token is fetched once, and the interceptor puts the same header on every request.
        val bearer = token(email)
        return RestApiImpl(backend.config, OkHttpClient.Builder(), object : TokenInterceptor {
            override fun intercept(chain: Interceptor.Chain) =
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $bearer").build())
        }, object : TimeProvider {
            override fun now() = System.currentTimeMillis()
        }, fake(), MemoryTokenStorage())
    }

    /** Ben Stone, a member with his key published as the app names keys; his client reads what is sent to him. */
    private fun ben(): Pair<Int, EncryptionClient> {
        val email = SignedInApp.newAccount("Ben", "Stone")
        val access = token(email)
        val id = JSONObject(post("chat/api/v1/users/profile", access)).getInt("id")
        // The response is a JSON string, so its surrounding quotes are trimmed to get the raw key
        // token.
        val keyToken = post("chat/api/v1/user/virgil", access).trim('"')
        // The identity is the config prefix, lowercased and trimmed, joined to the user id; for
        // example, prefix "Test " and id 42 give "test-42".
        val three = EThree(EThreeParams("${config.prefix.lowercase().trim()}-$id", { keyToken }, RuntimeEnvironment.getApplication()))
        // register publishes this account's key, so content encrypted for the chat's members can
        // include it.
        three.register().execute()
        return id to EncryptionClient.Ready(three, config, false)
    }

    /** The signed-in user's encryption client made ready, as the chat screen starts it. */
    private fun ForwardPagedViewModel.readyFor(userId: Int): EncryptionClient.Ready {
        // encryptionInteractor is private, so it is read by reflection. The client is started in
        // the view model's own scope, and await waits for the first Ready state.
        val interactor = ForwardPagedViewModel::class.java.getDeclaredField("encryptionInteractor")
            .apply { isAccessible = true }.get(this) as EncryptionInteractor
        interactor.initClient(userId, true, viewModelScope)
        return await { interactor.observeUserState().first { it is EncryptionClient.Ready } } as EncryptionClient.Ready
    }

    /** The forward screen's view model, for [userId] whose encryption client is ready. */
    private fun screenFor(userId: Int) = SignedInApp.viewModel<ForwardPagedViewModel>().also {
        // online() comes before readyFor. The returned config is kept for ben(), which builds key
        // names from it.
        SignedInApp.online()
        config = it.readyFor(userId).config
    }

    /** The app's encryption settings (key names are the prefix and the user id). */
    private lateinit var config: Config

    /** Opens the forward screen with [params] and taps the row of chat [chatId]. */
    private fun forward(viewModel: ForwardPagedViewModel, chatId: Long, params: ForwardParams): ForwardPagedViewModel {
        // Empty observers keep both LiveData active so the view model fills them.
        viewModel.dynamicData.observeForever { }
        viewModel.navigation.observeForever { }
        viewModel.init(params)
        idleUntil { viewModel.dynamicData.value.orEmpty().any { it.id == chatId } }
        @Suppress("UNCHECKED_CAST")
        val row = viewModel.dynamicData.value!!.first { it.id == chatId } as ChatRow<Any>
        row.onClick!!.invoke(row.original)
        return viewModel
    }

    /**
     * A time 60 seconds ahead as the upper bound includes just-sent messages in the page of 20.
     * The newest is picked by timeClientSent, with a missing time counted as 0.
     */
    private fun RestApiImpl.latest(chatId: Long): Message? =
        runBlocking { getMessages(chatId, System.currentTimeMillis() + 60_000, 20) }.maxByOrNull { it.timeClientSent ?: 0 }

    private fun decrypted(client: EncryptionClient, message: Message, from: Int) =
        await { client.decryptMessageAsync(message.message!!, from) }.text

    @Test
    fun aForwardedMessageReachesTheChosenChatEncryptedForItsMembers() {
        val email = SignedInApp.signIn()
        val anna = apiOf(email)
        val annaId = runBlocking { anna.fetchUser().id }
        val screen = screenFor(annaId)
        val (benId, ben) = ben()
        val chat = runBlocking { anna.createChat("", "", listOf(benId), null, false, false) }
        val original = runBlocking {
            anna.sendMessage(chat.id, null, "Hello", "fwd-1", false, null, null, System.currentTimeMillis(), null)
        }

        val viewModel = forward(screen, chat.id, ForwardParams.Message(original.messageUuid!!, "Hello Ben"))
        // A navigation value marks the forward as finished.
        idleUntil { viewModel.navigation.value != null }

        val forwarded = anna.latest(chat.id)!!
        // The forward is a new message with its own uuid. Its stored text is not the plain text,
        // yet the other member decrypts it to "Hello Ben".
        assertNotEquals(original.messageUuid, forwarded.messageUuid)
        assertNotEquals("Hello Ben", forwarded.message)
        assertEquals("Hello Ben", decrypted(ben, forwarded, annaId))
        // Anna's conversation shows the forward as she wrote it.
        val shown = shownIn(chat.id, "Hello Ben")
        assertTrue("$shown", "Hello Ben" in shown)
    }

    /** The texts of the user's message rows that the signed-in app's conversation of chat [chatId] shows, once one reads [text]. */
    private fun shownIn(chatId: Long, text: String): List<String> {
        val activity = SignedInApp.startApp()
        // The tab is selected through DashboardViewModel's selectedTab rather than a tap on the
        // bottom navigation.
        ViewModelProvider(activity)[DashboardViewModel::class.java].selectedTab.value = R.id.chat_list
        ViewModelProvider(activity)[ChatsViewModel::class.java].init(chatId)
        SignedInApp.idleUntil { activity.topNav.currentDestination?.id == R.id.chatFragment }
        val list = (activity.screen as ChatFragment).binding.list
        // Only attached children with a ChatMineViewHolder, the user's own messages, are read.
        fun texts() = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .filterIsInstance<ChatMineViewHolder>().map { it.binding.layoutMessage.textMessage.text.toString() }
        idleUntil { text in texts() }
        return texts()
    }

    @Test
    fun aSharedRoomPostArrivesInTheChatEncrypted() {
        val email = SignedInApp.signIn()
        val anna = apiOf(email)
        val annaId = runBlocking { anna.fetchUser().id }
        val screen = screenFor(annaId)
        val (benId, ben) = ben()
        val chat = runBlocking { anna.createChat("", "", listOf(benId), null, false, false) }
        // The room is created by a raw post with post sharing enabled, and its id is read from the
        // response.
        val roomId = JSONObject(post("chat/api/v1/room/create", token(email), """{"name":"Kitchen","sharePostsEnabled":true}""")).getInt("id")
        // This "Hi" is the latest message before sharing, so a latest uuid other than "fwd-2"
        // shows the shared post has arrived.
        runBlocking { anna.sendMessage(chat.id, null, "Hi", "fwd-2", false, null, null, System.currentTimeMillis(), null) }
        val postId = runBlocking {
            anna.createPost(roomId, PostApiInput("Lunch at noon", emptyList(), emptyList(), false, false, false, false, false))
        }

        forward(screen, chat.id, ForwardParams.Post(postId, roomId, "Lunch at noon", emptyList()))
        idleUntil { anna.latest(chat.id)?.messageUuid != "fwd-2" }

        val shared = anna.latest(chat.id)!!
        assertNotEquals("Lunch at noon", shared.message)
        assertEquals("Lunch at noon", decrypted(ben, shared, annaId))
    }

    @Test
    fun aMessageForwardedToAColleagueWithoutAChatStartsTheirChatWithIt() {
        val email = SignedInApp.signIn()
        val anna = apiOf(email)
        val annaId = runBlocking { anna.fetchUser().id }
        val screen = screenFor(annaId)
        val (benId, ben) = ben()
        // This third account only gives the user an existing chat to hold the original message;
        // the chosen target has no chat with the user yet.
        val carlId = JSONObject(post("chat/api/v1/users/profile", token(SignedInApp.newAccount()))).getInt("id")
        val chat = runBlocking { anna.createChat("", "", listOf(carlId), null, false, false) }
        val original = runBlocking {
            anna.sendMessage(chat.id, null, "Hello", "fwd-3", false, null, null, System.currentTimeMillis(), null)
        }
        screen.dynamicData.observeForever { }
        screen.navigation.observeForever { }
        screen.init(ForwardParams.Message(original.messageUuid!!, "Hello Ben"))
        // Among all the suite's colleagues (each an Ann Lee), Ben is found as a user finds him: by his name in the search bar.
        screen.staticData.observeForever { }
        // The single static item is the search bar, and its text handler filters by "Stone".
        screen.staticData.value!!.single().onTextChanged("Stone")

        // Ben's row stands among the colleagues, below the chats.
        @Suppress("UNCHECKED_CAST")
        val row = pagedRows(screen.pagingFlow) { rows -> rows.any { it.id == benId } }.first { it.id == benId } as ChatRow<User>
        row.onClick!!.invoke(row.original)
        idleUntil { screen.navigation.value != null }

        // single() requires exactly one chat that includes the chosen member: the one the forward
        // created.
        val benChat = runBlocking { anna.getChats("") }.single { it.users.orEmpty().any { user -> user.id == benId } }
        assertEquals("Hello Ben", decrypted(ben, anna.latest(benChat.id)!!, annaId))
    }

    @Test
    fun aOneToOneChatWhoseColleagueLeftIsNotOffered() {
        val anna = apiOf(SignedInApp.signIn())
        val screen = screenFor(runBlocking { anna.fetchUser().id })
        // Two new accounts: the first keeps its account, the second deletes it before the screen
        // opens.
        val (stays, leaves) = List(2) { SignedInApp.newAccount() }
        val chats = listOf(stays, leaves).map { email ->
            val id = JSONObject(post("chat/api/v1/users/profile", token(email))).getInt("id")
            val chat = runBlocking { anna.createChat("", "", listOf(id), null, false, false) }.id
            // The chat list lists a chat once it has a message.
            chat.also { runBlocking { anna.sendMessage(it, null, "Hi", email, false, null, null, System.currentTimeMillis(), null) } }
        }
        // The leaving account deletes itself using its own token.
        runBlocking { apiOf(leaves).deleteAccount() }
        screen.dynamicData.observeForever { }
        // The message uuid is never used, because no row is tapped in this test.
        screen.init(ForwardParams.Message("m-4", "Hi"))
        idleUntil { screen.dynamicData.value.orEmpty().any { it.id == chats[0] } }

        // The staying chat must be the only ChatRow listed.
        assertEquals(listOf(chats[0]), screen.dynamicData.value!!.filterIsInstance<ChatRow<*>>().map { it.id })
    }
}
