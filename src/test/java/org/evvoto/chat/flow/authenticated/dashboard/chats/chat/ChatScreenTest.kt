package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import org.robolectric.annotation.Config
import org.evvoto.chat.flow.unauthenticated.pickInDialog
import org.evvoto.chat.flow.unauthenticated.touch
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import okhttp3.MultipartBody
import org.robolectric.Shadows.shadowOf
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
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.edit.single.EditSingleChatFragment
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.edit.single.EditSingleChatViewModel
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.report.ReportChatFragment
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.heldViewModel
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.tap
import org.evvoto.chat.flow.authenticated.dashboard.latest
import org.evvoto.chat.flow.adapters.ButtonItem
import org.evvoto.chat.core.domain.AbusiveChatReasonType
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import androidx.navigation.fragment.NavHostFragment
import androidx.fragment.app.Fragment
import android.widget.TextView
import android.app.Activity
import android.content.ComponentName
import android.content.IntentFilter
import androidx.core.content.FileProvider
import java.io.File
import android.app.NotificationManager
import android.Manifest
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import org.evvoto.chat.core.domain.ChatMenuAction
import androidx.fragment.app.FragmentManager
import org.evvoto.chat.core.domain.ForwardParams
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.forward.ForwardFragment
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.temporal.ChronoField
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharedFlow
import org.evvoto.chat.core.api.AutobahnWampImpl
import org.evvoto.chat.core.api.fake
import org.evvoto.chat.core.domain.Token
import org.evvoto.chat.core.entities.EventProcessor
import org.evvoto.chat.core.entities.WampNotificationEvent
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog
import android.content.ContentUris
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.view.ViewGroup
import android.widget.ImageView
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/**
 * H1, H3, H5, H6, H8, H9, H10, H12, H14: the conversation as MainActivity opens it from the chat list against the backend
 * stand-in, with a colleague who has a published key and wrote first (sending and deleting
 * are tested through the view model in ChatViewModelTest).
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

    private class Colleague(val id: Int, val access: Token, val chatId: Long) {
        val token get() = access.value
    }

    /** The picture a colleague sends (a PNG). */
    private val beach = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB).apply { setRGB(0, 0, 0xFF8800) }, "png", it) }.toByteArray()

    /** A colleague with a key in the directory and a 1:1 chat with [me] (a group "Crew" with [others] too), in which they wrote [text] with [files] unless null. */
    private fun colleague(me: Int, text: String?, files: List<String> = emptyList(), others: List<Int> = emptyList()): Colleague {
        val email = SignedInApp.newAccount()
        val access = runBlocking {
            (SignedInApp.backend.api.login(LoginType.Basic(email, SignedInApp.PASSWORD, true)) as LoginTokenState.LoggedIn)
                .tokens.accessToken
        }
        val token = access.value
        val id = JSONObject(post("chat/api/v1/users/profile", token)).getInt("id")
        val keyToken = post("chat/api/v1/user/virgil", token).trim('"')
        EThree(EThreeParams("prod-$id", { keyToken }, RuntimeEnvironment.getApplication())).register().execute()
        val chat = JSONObject().put("recipientIdList", JSONArray(listOf(me) + others)).put("groupChat", others.isNotEmpty())
        if (others.isNotEmpty()) chat.put("name", "Crew")
        val chatId = JSONObject(post("chat/api/v1/chat/create", token, chat.toString())).getLong("id")
        return Colleague(id, access, chatId).also { if (text != null) it.send(text, files, uploadFirst = true) }
    }

    /**
     * The colleague writes [text] with [files]: their app uploads each file (a .png as the picture) before it sends the
     * message naming them ([uploadFirst]) or after, while the message shows them pending: the uploads it returns, one a file.
     */
    private fun Colleague.send(text: String, files: List<String>, uploadFirst: Boolean = false): List<() -> Unit> {
        val uploads = files.map {
            val (type, bytes) = if (it.endsWith(".png")) "image/png" to beach else "text/plain" to "Minutes".toByteArray()
            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("documentFile", it, bytes.toRequestBody(type.toMediaType())).build()
            val upload = { http.newCall(Request.Builder().url(SignedInApp.backend.server.baseUrl() + "chat/api/v1/document/upload?id=d-$id-$it")
                .header("Authorization", "Bearer $token").post(body).build()).execute().close() }
            if (uploadFirst) upload()
            upload to """{"id":"d-$id-$it","filename":"$it","mimeType":"$type","sizeInBytes":${bytes.size},"width":40,"height":30}"""
        }
        val attachments = uploads.joinToString(",", "[", "]") { it.second }
        post("chat/api/v2/message/send", token, """{"chatroomId":$chatId,"id":"c-$id-${text.length}","message":"$text","encrypted":false,"attachments":$attachments}""")
        return if (uploadFirst) emptyList() else uploads.map { it.first }
    }

    private class Opened(val activity: MainActivity, val colleague: Colleague, val email: String) {
        val fragment get() = activity.screen as ChatFragment
        val binding get() = fragment.binding
    }

    /** Signs in, starts the app and opens the chat from the chat list as a push or link to it does; [blocked]: the user blocked the colleague first. */
    private fun open(text: String? = "Hi from your colleague", files: List<String> = emptyList(), blocked: Boolean = false, others: List<Int> = emptyList()): Opened {
        val email = SignedInApp.newAccount()
        val colleague = colleague(SignedInApp.backendUser(email).id, text, files, others)
        if (blocked) runBlocking { SignedInApp.backendApi(email).muteChat(colleague.chatId) }
        SignedInApp.signIn(email)
        val activity = SignedInApp.startApp()
        SignedInApp.online()
        // The signed-in start stays on the graph's first screen here; the dashboard is where it leads.
        if (activity.topNav.currentDestination?.id != R.id.dashboardFragment) activity.topNav.navigate(R.id.dashboardFragment)
        ViewModelProvider(activity)[DashboardViewModel::class.java].selectedTab.value = R.id.chat_list
        SignedInApp.idleUntil { true }
        ViewModelProvider(activity)[ChatsViewModel::class.java].init(colleague.chatId)
        SignedInApp.idleUntil { activity.topNav.currentDestination?.id == R.id.chatFragment }
        val opened = Opened(activity, colleague, email)
        if (text != null) {
            idleUntil(20_000) { opened.rows().any { it.second == text } }
        }
        return opened
    }

    /** Runs the main looper, its clock moving on (the conversation debounces its inputs there), until [done] holds. */
    private fun idleUntil(timeoutMillis: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** The message rows shown now, newest first: the row view and its text. */
    private fun Opened.rows(): List<Pair<View, String>> = fragment.rows()

    private fun ChatFragment.rows(): List<Pair<View, String>> {
        val list = binding.list
        return (0 until list.childCount).mapNotNull { list.getChildViewHolder(list.getChildAt(it)) }.mapNotNull {
            when (it) {
                is ChatMineViewHolder -> it.itemView to it.binding.layoutMessage.textMessage.text.toString()
                is ChatOtherViewHolder -> it.itemView to it.binding.layoutMessage.textMessage.text.toString()
                else -> null
            }
        }
    }

    /** Types [text] key by key where the cursor stands, as the keyboard types. */
    private fun Opened.type(text: String) = text.forEach { key ->
        val input = binding.inputNewMessage
        input.text!!.replace(input.selectionStart, input.selectionEnd, key.toString())
        idleUntil(100) { false }
    }

    private fun Opened.send(text: String, typed: Boolean = false) {
        if (!typed) type(text)
        idleUntil { binding.btnSend.isEnabled }
        assertEquals(fragment.getString(R.string.send_button), binding.btnSend.contentDescription)
        binding.btnSend.performClick()
        idleUntil(30_000) { rows().any { it.second == text } }
    }

    /** Long-presses the row showing [text] and picks [action] in its menu. */
    private fun Opened.pick(text: String, action: Action) = pick(rows().first { it.second == text }.first, action)

    private fun pick(view: View, action: Action) {
        view.performLongClick()
        val menu: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(action.ordinal))
        idleUntil(200) { false }
    }

    /** The attachment of the row showing [text], as the row lists it ([index]: the how manieth). */
    private fun Opened.attachment(text: String, index: Int = 0): View {
        val row = rows().first { it.second == text }.first
        val files = row.findViewById<RecyclerView>(R.id.layout_file_container)!!
        idleUntil { files.childCount > index }
        return files.getChildAt(index)
    }

    /** Waits until [view] draws a picture (a bitmap) and tells whether it does. */
    private fun drawsPicture(view: ImageView): Boolean {
        idleUntil(20_000) { view.drawable is BitmapDrawable }
        return view.isShown && view.drawable is BitmapDrawable
    }

    /** The app's session may still be joining: the colleague goes on typing until it shows. */
    private fun Opened.typingShows() = idleUntil(20_000) {
        post("chat/api/v1/notify/typing", colleague.token, """{"chatroomId":${colleague.chatId},"typing":true}""")
        binding.animationTyping.isVisible
    }

    private fun Opened.colleagueSees(): JSONArray =
        JSONArray(post("chat/api/v1/messages", colleague.token, """{"chatroomId":${colleague.chatId}}"""))

    /** The messages of the report on this chat as the backend holds it, null while there is none. */
    @Suppress("UNCHECKED_CAST")
    private fun Opened.reported(): List<Map<String, Any?>>? {
        fun Any.field(name: String): Any? = javaClass.getDeclaredField(name).also { it.isAccessible = true }.get(this)
        val server = SignedInApp.backend.server
        val state = server.field("state")!!
        return synchronized(state) {
            (state.field("chatReports") as Map<Any, Any>).values.firstOrNull { it.field("chatId") == colleague.chatId }
                ?.let { (it.field("messages") as List<Map<String, Any?>>).toList() }
        }
    }

    /** H1 where it is just past midnight: the messages show under the chat's start time (00:xx) and are marked read. */
    @Test
    fun openingTheChatShowsItsMessagesAndMarksThemRead() {
        val zone = TimeZone.getDefault()
        val minutes = Math.floorMod(30 - LocalTime.now(ZoneOffset.UTC).get(ChronoField.MINUTE_OF_DAY) + 720, 1440) - 720
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds(minutes * 60)))
        try {
            val chat = open()
            idleUntil { chat.colleagueSees().getJSONObject(0).optLong("timeRead") > 0 }
            val list = chat.binding.list
            fun started() = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<TitleViewHolder>()
                .map { it.binding.titleText.text.toString() }.firstOrNull { it.matches(Regex("\\d\\d \\S+ \\d\\d:\\d\\d")) }
            idleUntil { started() != null }

            assertEquals("00", started()?.takeLast(5)?.take(2))
            assertTrue(chat.colleagueSees().getJSONObject(0).optLong("timeRead") > 0)
        } finally {
            TimeZone.setDefault(zone)
        }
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

    /** The typing states the colleague's own WAMP session hears from the user, oldest first. */
    private fun Opened.typingHeard(): () -> List<Any?> {
        val events = CopyOnWriteArrayList<Any>()
        val wamp = AutobahnWampImpl(
            SignedInApp.backend.config,
            fake { name, _ -> if (name == "getId") colleague.id else null },
            fake { name, _ -> if (name == "ensureValidToken") colleague.access else null },
            object : EventProcessor {
                override val eventFlow: SharedFlow<WampNotificationEvent> get() = error("not read")
                override suspend fun processEvents(args: List<Any>) {
                    events.addAll(args)
                }
            },
            fake()
        )
        val session = GlobalScope.async(Dispatchers.IO) { wamp.awaitSession() }
        idleUntil { session.isCompleted && wamp.connectionJob?.isCompleted == true }
        return { events.map { it as Map<*, *> }.filter { it["notificationType"] == "KEYBOARD_TYPING" }.map { it["typing"] } }
    }

    /**
     * H3 on the screen: the partner's typing, as the stand-in publishes it over WAMP, shows with their name; the
     * user's typing reaches the partner for each message typed, and each message sent ends it.
     */
    @Test
    fun typingShowsAtBothEndsForEachMessage() {
        val chat = open()
        chat.typingShows()

        val name = JSONObject(post("chat/api/v1/users/profile", chat.colleague.token)).let { "${it.getString("firstName")} ${it.getString("lastName")}" }
        assertEquals(chat.activity.getString(R.string.chat_message_typing, name), chat.binding.animationTyping.text.toString())

        val heard = chat.typingHeard()
        for (text in listOf("First", "Second")) {
            chat.type(text)
            idleUntil { heard().lastOrNull() == true }
            chat.send(text, typed = true)
        }
        idleUntil { heard().size >= 4 }
        assertEquals(listOf(true, false, true, false), heard())
    }

    /** Removed from the open group chat by its author, the user sees the notice and leaves it; another member's removal leaves it open. */
    @Test
    fun beingRemovedFromTheOpenChatShowsTheNoticeAndLeavesIt() {
        val third = SignedInApp.backendUser(SignedInApp.newAccount()).id
        val chat = open(others = listOf(third))
        val me = SignedInApp.backendUser(chat.email).id
        fun members(ids: List<Int>) = post("chat/api/v1/chat/edit", chat.colleague.token, """{"id":${chat.colleague.chatId},"name":"Crew","recipientList":$ids}""")
        chat.typingShows()
        members(listOf(me))
        idleUntil(2_000) { false }
        assertEquals(R.id.chatFragment, chat.activity.topNav.currentDestination?.id)

        members(emptyList())
        idleUntil(10_000) { chat.activity.topNav.currentDestination?.id != R.id.chatFragment }

        assertEquals(R.id.dashboardFragment, chat.activity.topNav.currentDestination?.id)
        assertEquals(chat.activity.getString(R.string.member_remove_from_chat, "Crew"),
            ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text_toast)!!.text.toString())
    }

    @Test
    fun copyPutsTheTextOnTheClipboard() {
        val chat = open()
        chat.pick("Hi from your colleague", Action.COPY)

        val clipboard = chat.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Hi from your colleague", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aDocumentOpensDownloadedInTheChosenAppAndAPictureInTheViewer() {
        // The colleague sends them while the chat is open, their files uploaded after the message; the row lists the picture first, then the document.
        val chat = open()
        val database = chat.fragment.chatViewModel.remoteMediatorCreator.appDatabase.openHelper
        fun attachments() = database.readableDatabase.query("SELECT attachments FROM messages WHERE messageUuid = ?", arrayOf("c-${chat.colleague.id}-11"))
            .use { if (it.moveToFirst()) it.getString(0) else null }
        fun held(done: () -> Boolean) { val end = System.currentTimeMillis() + 20_000; while (!done() && System.currentTimeMillis() < end) Thread.sleep(10) }
        val events = CopyOnWriteArrayList<WampNotificationEvent>()
        val listening = GlobalScope.launch(Dispatchers.IO) { chat.fragment.chatViewModel.eventProcessor.eventFlow.collect { events += it } }
        /** Runs the main thread's tasks one at a time until the app has taken [count] uploads' events from the stand-in. */
        fun uploaded(count: Int) = held { (events.count { it is WampNotificationEvent.AttachmentUploaded } >= count).also { if (!it) shadowOf(Looper.getMainLooper()).runOneTask() } }
        val uploads = chat.colleague.send("The minutes", listOf("beach.png", "minutes.txt"))
        idleUntil(20_000) { chat.rows().any { it.second == "The minutes" } }
        idleUntil(2_000) { false }
        // The document's upload is stored and the list reads its page again; the picture's upload, waiting a moment for the
        // database busy elsewhere, is stored while the list reads that page, before the app's main thread takes the page.
        uploads[1]()
        uploaded(1)
        held { attachments()?.split("PENDING")?.size == 2 }
        val busy = CountDownLatch(1)
        val started = CountDownLatch(1)
        val other = Thread { database.writableDatabase.run { beginTransactionNonExclusive(); started.countDown(); busy.await(); endTransaction() } }.apply { start() }
        started.await()
        uploads[0]()
        Thread.sleep(300)
        uploaded(2)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(300)
        busy.countDown()
        other.join()
        held { attachments()?.contains("PENDING") == false }
        listening.cancel()
        idleUntil(20_000) { chat.rows().any { it.second == "The minutes" } }
        // The picture shows in its row once uploaded, the list not reloaded.
        fun drawn() = chat.rows().firstOrNull { it.second == "The minutes" }?.first?.findViewById<RecyclerView>(R.id.layout_file_container)
            ?.getChildAt(0)?.findViewById<ImageView>(R.id.image_picture_attachment)?.let { it.isShown && it.drawable is BitmapDrawable } == true
        idleUntil(30_000) { drawn() }
        assertTrue(drawn())
        chat.attachment("The minutes", 1).performClick()
        // The dashboard asked for the notification permission first; the chooser follows it.
        var chooser: Intent? = null
        idleUntil(30_000) {
            chooser = generateSequence { shadowOf(chat.activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER } ?: chooser
            chooser != null
        }

        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val view = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("de.evvoto.app", view.data!!.authority)
        assertTrue(view.data!!.path!!.endsWith("minutes.txt"))
        assertEquals("Minutes", chat.activity.contentResolver.openInputStream(view.data!!)!!.use { it.reader().readText() })

        // The picture, tapped, shows full screen in the viewer.
        chat.attachment("The minutes").tap()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val viewer = ShadowDialog.getLatestDialog()!!.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        assertTrue(drawsPicture(viewer.getChildAt(0) as ImageView))
    }

    @Test
    fun theTitleShowsThePartnersNameAndOpensTheChatSettings() {
        val chat = open()
        // The partner's name stands in the bar, beside the avatar.
        val name = chat.binding.labelHeaderUser
        assertEquals("Ann Lee", name.text.toString())
        assertTrue(name.isShown && name.width > 0 && name.height > 0 && name.bottom <= chat.binding.toolbar.height)
        chat.binding.titleContainer.performClick()
        idleUntil { chat.activity.topNav.currentDestination?.id == R.id.singleChatEditFragment }

        assertEquals(R.id.singleChatEditFragment, chat.activity.topNav.currentDestination?.id)
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun theReportShowsTheMessagesAndSendsThePickedOne() {
        val chat = open()
        chat.binding.titleContainer.performClick()
        idleUntil { chat.activity.screen is EditSingleChatFragment }
        chat.activity.screen.heldViewModel<EditSingleChatViewModel>().dynamicData
            .latest { rows -> rows.orEmpty().any { it is ButtonItem } }.filterIsInstance<ButtonItem>()
            .first { it.button.title == StringValue.Static(R.string.chat_settings_report_chat) }.button.onClick()
        idleUntil { chat.activity.screen is ReportChatFragment }
        val report = chat.activity.screen as ReportChatFragment
        // A 1:1 chat's report asks for a reason under its label, and for no participants.
        assertTrue(report.binding.spinner.isShown && report.binding.spinner.hint?.toString() == "Reason")
        assertTrue(!report.binding.spinnerParticipants.isShown)
        // One touch on the reason field opens its picker.
        report.binding.spinner.touch()
        pickInDialog(report.viewModel.reasonText(AbusiveChatReasonType.SPAM)!!)
        report.binding.buttonNext.tap()
        val messages = (report.childFragmentManager.findFragmentById(R.id.report_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as ChatFragment
        idleUntil(30_000) { messages.rows().any { it.second == "Hi from your colleague" } }

        messages.rows().first { it.second == "Hi from your colleague" }.first.tap()
        // The pick is encrypted for the problem managers before the submit button lets it go.
        idleUntil(30_000) { messages.binding.buttonSubmit.isEnabled }
        assertTrue(messages.binding.buttonSubmit.isEnabled)
        messages.binding.buttonSubmit.tap()
        // Back on the report with the pick, the reason and its submit button.
        assertTrue(report.binding.buttonSubmit.isVisible)
        report.binding.buttonSubmit.tap()
        idleUntil(30_000) { chat.reported() != null }

        assertEquals(listOf(chat.colleagueSees().getJSONObject(0).getString("id")), chat.reported()!!.map { it["messageId"] })
    }

    @Test
    fun forwardOpensTheForwardScreenWithTheMessageDecrypted() {
        val chat = open()
        chat.send("Pass this on")
        chat.pick("Pass this on", Action.FORWARD)
        idleUntil { chat.activity.supportFragmentManager.find(ForwardFragment::class.java) != null }

        val screen = chat.activity.supportFragmentManager.find(ForwardFragment::class.java)!!
        val forward = screen.requireArguments()
        assertEquals(listOf("Pass this on"), forward.keySet().map { forward.get(it) }
            .filterIsInstance<ForwardParams.Message>().map { it.decryptedMessageText })
        // The chats offered show their last message decrypted, as the chat list does.
        val list = screen.binding.dynamicList
        fun previews() = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.label_chats_message)?.text?.toString() }
        idleUntil(20_000) { "Pass this on" in previews() }
        assertTrue("${previews()}", "Pass this on" in previews())
    }

    @Test
    fun theEncryptionRowLinksToTheEncryptionPage() {
        val chat = open(text = null)
        var info: TextView? = null
        idleUntil { info = chat.binding.list.findViewById(R.id.message_text); info != null }
        val text = info!!.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(info!!)
        idleUntil { chat.activity.topNav.currentDestination?.id == R.id.micrositeFragment }

        assertEquals(R.id.micrositeFragment, chat.activity.topNav.currentDestination?.id)
    }

    @Test
    fun theEncryptionRowStandsAmongUnencryptedMessagesAndLinksToTheEncryptionPage() {
        val chat = open()
        val list = chat.binding.list
        var row: EncryptionInfoViewHolder? = null
        idleUntil {
            row = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<EncryptionInfoViewHolder>()
                .firstOrNull { it.bindingAdapter === chat.fragment.pagingAdapter }
            row != null
        }
        val info = row!!.itemView.findViewById<TextView>(R.id.message_text)!!
        val text = info.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(info)
        idleUntil { chat.activity.topNav.currentDestination?.id == R.id.micrositeFragment }

        assertEquals(R.id.micrositeFragment, chat.activity.topNav.currentDestination?.id)
    }

    /** ChatItemAnimator does not animate moves: rows that change places stand at once and can be recycled again. */
    @Test
    fun rowsThatMoveUnderTheChatAnimatorCanBeRecycledAgain() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val rows = mutableListOf("a", "b", "c")
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            itemAnimator = ChatItemAnimator()
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = rows.size
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) { (holder.itemView as TextView).text = rows[position] }
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(TextView(activity).apply { layoutParams = RecyclerView.LayoutParams(-1, 100) }) {}
            }
        }
        activity.setContentView(list)
        idleUntil(200) { false }
        rows.add(2, rows.removeAt(0))
        list.adapter!!.notifyItemMoved(0, 2)
        idleUntil(200) { false }

        assertEquals(listOf(true, true, true), (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)).isRecyclable })
    }

    /** The system's chooser, as a device has it, so that the app's pickers can start. */
    private fun Opened.chooserInstalled() {
        val chooser = ComponentName("android", "com.android.internal.app.ChooserActivity")
        shadowOf(activity.packageManager).addActivityIfNotPresent(chooser)
        shadowOf(activity.packageManager).addIntentFilterForActivity(chooser, IntentFilter(Intent.ACTION_CHOOSER).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    /** A picture in the app's cache. */
    private fun Opened.picture(name: String) = File(activity.cacheDir, name).also { file ->
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun aPictureFromTheLibraryIsCroppedAndJoinsTheAttachmentsToSend() {
        val chat = open()
        chat.chooserInstalled()
        chat.type("Look")
        idleUntil { chat.binding.btnSend.isEnabled }
        assertEquals(chat.fragment.getString(R.string.attachment_button), chat.binding.btnAttachment.contentDescription)
        chat.binding.btnAttachment.tap()
        val menu: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(ChatMenuAction.LIBRARY.ordinal))
        idleUntil(200) { false }
        val picker = shadowOf(chat.activity).nextStartedActivityForResult
        shadowOf(chat.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(FileProvider.getUriForFile(chat.activity, "de.evvoto.app", chat.picture("beach.png"))))
        idleUntil(200) { false }

        val crop = shadowOf(chat.activity).nextStartedActivityForResult
        assertEquals(CropImageActivity::class.java.name, crop.intent.component!!.className)
        val cropped = CropImage.ActivityResult(null, Uri.fromFile(chat.picture("beach-cropped.png")), null, FloatArray(8), Rect(0, 0, 20, 20), 0, Rect(0, 0, 40, 30), 1)
        shadowOf(chat.activity).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, cropped))
        idleUntil { chat.binding.layoutAttachmentsList.childCount > 0 }

        assertEquals(listOf("beach-cropped.png"), chat.fragment.chatViewModel.attachmentItems.value!!.map { it.fileType.fileName })
        // Sent, the picture shows in the conversation once uploaded.
        chat.typingShows()
        chat.send("Look", typed = true)
        fun uploaded() = chat.rows().first { it.second == "Look" }.first.findViewById<RecyclerView>(R.id.layout_file_container)!!.childCount > 0
        idleUntil(20_000) { uploaded() }
        assertTrue(drawsPicture(chat.attachment("Look").findViewById(R.id.image_picture_attachment)!!))
    }

    /** A 1:1 chat whose partner the user blocked shows the bar with its unblock button in place of the message bar. */
    @Test
    fun aBlockedPartnersChatShowsTheUnblockBarWhichUnblocks() {
        val chat = open(blocked = true)
        idleUntil(20_000) { chat.binding.buttonUnblock.isShown }
        assertTrue(chat.binding.buttonUnblock.isShown && !chat.binding.layoutNewMessage.isShown)

        chat.binding.buttonUnblock.tap()
        idleUntil(20_000) { !chat.binding.buttonUnblock.isShown }

        assertTrue(!chat.binding.buttonUnblock.isShown && chat.binding.layoutNewMessage.isShown)
        assertEquals(false, runBlocking { SignedInApp.backendApi(chat.email).isUserBlocked(chat.colleague.chatId) })
    }

    @Test
    fun aPictureSavedToDownloadsIsAnnouncedAndHoldsItsBytes() {
        val chat = open("The beach", files = listOf("beach.png"))
        shadowOf(chat.activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // What the app writes into the Downloads entry it makes (the first).
        val entry = ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, 1)
        val saved = ByteArrayOutputStream()
        shadowOf(chat.activity.contentResolver).registerOutputStream(entry, saved)
        pick(chat.attachment("The beach"), Action.SAVE)
        val notifications = shadowOf(chat.activity.getSystemService(NotificationManager::class.java))
        idleUntil(30_000) { notifications.allNotifications.isNotEmpty() }

        val notification = notifications.allNotifications.single()
        assertEquals("DOWNLOAD", notification.channelId)
        assertEquals(entry, shadowOf(notification.contentIntent).savedIntent.data)
        assertArrayEquals(beach, saved.toByteArray())
    }

    private fun <F : Fragment> FragmentManager.find(type: Class<F>): F? =
        fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else it.childFragmentManager.find(type) }
}
