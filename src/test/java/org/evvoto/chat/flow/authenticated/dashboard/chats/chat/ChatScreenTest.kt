package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.content.ClipboardManager
import android.content.Context
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.bridabex.android.common.model.EThreeParams
import com.bridabex.android.ethree.interaction.EThree
import de.evvoto.app.R
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.evvoto.chat.AppStartRunner
import org.evvoto.chat.MainActivity
import org.evvoto.chat.core.domain.LoginTokenState
import org.evvoto.chat.core.domain.LoginType
import org.evvoto.chat.flow.authenticated.dashboard.DashboardViewModel
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.screen
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.topNav
import org.evvoto.chat.flow.authenticated.dashboard.chats.ChatsViewModel
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowPopupMenu

/**
 * H1-H6, H12, H13: the conversation as MainActivity opens it from the chat list against the backend
 * stand-in, with a colleague who has a published key and wrote first.
 */
@RunWith(AppStartRunner::class)
class ChatScreenTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = SignedInApp.start()
    }

    private val http = OkHttpClient()

    private fun post(path: String, bearer: String, body: String = "{}") = http.newCall(
        Request.Builder().url(SignedInApp.backend.server.baseUrl() + path).header("Authorization", "Bearer $bearer")
            .post(body.toRequestBody("application/json".toMediaType())).build()
    ).execute().use { it.body!!.string() }

    private class Colleague(val token: String, val chatId: Long)

    /** A colleague with a key in the directory and a 1:1 chat with [me], in which they wrote [text] unless null. */
    private fun colleague(me: Int, text: String?): Colleague {
        val email = SignedInApp.newAccount()
        val token = runBlocking {
            (SignedInApp.backend.api.login(LoginType.Basic(email, SignedInApp.PASSWORD, true)) as LoginTokenState.LoggedIn)
                .tokens.accessToken.value
        }
        val id = JSONObject(post("chat/api/v1/users/profile", token)).getInt("id")
        val keyToken = post("chat/api/v1/user/virgil", token).trim('"')
        EThree(EThreeParams("prod-$id", { keyToken }, RuntimeEnvironment.getApplication())).register().execute()
        val chatId = JSONObject(post("chat/api/v1/chat/create", token, """{"recipientIdList":[$me],"groupChat":false}""")).getLong("id")
        if (text != null) post("chat/api/v2/message/send", token, """{"chatroomId":$chatId,"id":"c-$id","message":"$text","encrypted":false}""")
        return Colleague(token, chatId)
    }

    private class Opened(val activity: MainActivity, val colleague: Colleague) {
        val fragment get() = activity.screen as ChatFragment
        val binding get() = fragment.binding
    }

    /** Signs in, starts the app and opens the chat from the chat list as a push or link to it does. */
    private fun open(text: String? = "Hi from your colleague"): Opened {
        val email = SignedInApp.newAccount()
        val colleague = colleague(SignedInApp.backendUser(email).id, text)
        SignedInApp.signIn(email)
        val activity = SignedInApp.startApp()
        // The signed-in start stays on the graph's first screen here; the dashboard is where it leads.
        if (activity.topNav.currentDestination?.id != R.id.dashboardFragment) activity.topNav.navigate(R.id.dashboardFragment)
        ViewModelProvider(activity)[DashboardViewModel::class.java].selectedTab.value = R.id.chat_list
        SignedInApp.idleUntil { true }
        ViewModelProvider(activity)[ChatsViewModel::class.java].init(colleague.chatId)
        SignedInApp.idleUntil { activity.topNav.currentDestination?.id == R.id.chatFragment }
        val opened = Opened(activity, colleague)
        if (text != null) SignedInApp.idleUntil(30_000) { opened.rows().any { it.second == text } }
        return opened
    }

    /** The message rows shown now, newest first: the row view and its text. */
    private fun Opened.rows(): List<Pair<View, String>> {
        val list = binding.list
        return (0 until list.childCount).mapNotNull { list.getChildViewHolder(list.getChildAt(it)) }.mapNotNull {
            when (it) {
                is ChatMineViewHolder -> it.itemView to it.binding.layoutMessage.textMessage.text.toString()
                is ChatOtherViewHolder -> it.itemView to it.binding.layoutMessage.textMessage.text.toString()
                else -> null
            }
        }
    }

    private fun Opened.send(text: String) {
        binding.inputNewMessage.setText(text)
        SignedInApp.idleUntil { binding.btnSend.isEnabled }
        binding.btnSend.performClick()
        SignedInApp.idleUntil(30_000) { rows().any { it.second == text } }
    }

    /** Long-presses the row showing [text] and picks [action] in its menu. */
    private fun Opened.pick(text: String, action: Action) {
        rows().first { it.second == text }.first.performLongClick()
        val menu: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        org.robolectric.Shadows.shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(action.ordinal))
        SignedInApp.idleUntil { true }
    }

    private fun Opened.colleagueSees(): JSONArray =
        JSONArray(post("chat/api/v1/messages", colleague.token, """{"chatroomId":${colleague.chatId}}"""))

    @Test
    fun aChatOpenedFromTheListShowsItsMessagesAndSendsOne() {
        val chat = open()
        chat.send("Hello back")

        assertEquals("", chat.binding.inputNewMessage.text.toString())
        assertEquals(2, chat.colleagueSees().length())
    }

    @Test
    fun aReplyShowsWhatItAnswersAndIsSentWithIt() {
        val chat = open()
        chat.pick("Hi from your colleague", Action.REPLY)
        assertTrue(chat.binding.replyTitle.isVisible)

        chat.send("Sure")

        val sent = (0 until chat.colleagueSees().length()).map { chat.colleagueSees().getJSONObject(it) }
            .first { !it.isNull("parent") }
        assertEquals("Hi from your colleague", sent.getJSONObject("parent").getString("message"))
        assertTrue(!chat.binding.replyTitle.isVisible)
    }

    @Test
    fun copyPutsTheTextOnTheClipboard() {
        val chat = open()
        chat.pick("Hi from your colleague", Action.COPY)

        val clipboard = chat.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Hi from your colleague", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun deletingAnOwnMessageDeletesItForBothSides() {
        val chat = open()
        chat.send("Oops")
        chat.pick("Oops", Action.DELETE)

        val deleted = chat.activity.getString(R.string.chat_message_deleted_message)
        SignedInApp.idleUntil(30_000) { chat.rows().any { it.second == deleted } }
        assertTrue(chat.rows().any { it.second == deleted })
        val mine = (0 until chat.colleagueSees().length()).map { chat.colleagueSees().getJSONObject(it) }
        assertTrue(mine.any { !it.isNull("timeDeleted") })
    }

    @Test
    fun theTitleOpensTheChatSettings() {
        val chat = open()
        chat.binding.titleContainer.performClick()
        SignedInApp.idleUntil { chat.activity.topNav.currentDestination?.id == R.id.singleChatEditFragment }

        assertEquals(R.id.singleChatEditFragment, chat.activity.topNav.currentDestination?.id)
    }

    @Test
    fun anEmptyChatLinksTheEncryptionInfoPage() {
        val chat = open(text = null)
        SignedInApp.idleUntil(30_000) { chat.fragment.encryptionStatusAdapter.itemCount == 1 }
        val list = chat.binding.list
        val info = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .filterIsInstance<EncryptionInfoViewHolder>().single()
        val text = info.binding.messageText.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(info.binding.messageText)
        SignedInApp.idleUntil { chat.activity.topNav.currentDestination?.id == R.id.micrositeFragment }

        assertNotNull(chat.activity.topNav.currentDestination)
        assertEquals(R.id.micrositeFragment, chat.activity.topNav.currentDestination?.id)
    }
}
