package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement

import android.app.AlertDialog
import android.content.DialogInterface
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigation
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import de.evvoto.app.R
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.evvoto.chat.AppStartRunner
import org.evvoto.chat.MainActivity
import org.evvoto.chat.app.NavGraphDashboardDirections
import org.evvoto.chat.app.NavGraphRoomDirections
import org.evvoto.chat.core.domain.AbusiveChatReasonType
import org.evvoto.chat.core.domain.ChatReportStatus
import org.evvoto.chat.core.domain.MessageToReport
import org.evvoto.chat.core.domain.PostApiInput
import org.evvoto.chat.core.domain.ProblemStatus
import org.evvoto.chat.flow.adapters.AbusiveItem
import org.evvoto.chat.flow.adapters.ButtonItem
import org.evvoto.chat.flow.adapters.ChatParticipantItem
import org.evvoto.chat.flow.adapters.ChatType
import org.evvoto.chat.flow.adapters.ProblemCheckItem
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.tap
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.touch
import org.evvoto.chat.flow.authenticated.dashboard.rooms.RoomHolderArgs
import org.evvoto.chat.flow.authenticated.dashboard.rooms.RoomHolderType
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.restApi
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.signIn
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.PostItem
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_filter.ProblemFilterViewModel
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment.AbusiveChatListFragment
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment.AbusivePostsListFragment
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment.ProblemManagementFragment
import org.evvoto.chat.flow.unauthenticated.StubBackend
import org.evvoto.chat.helpers.BaseListAdapter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.zalretix.commons.zalretix_commons.helpers.StringValue

/**
 * Q2: a reported post in the posts tab, its report marked read. Q4-Q6: a reported chat opened from the chats tab, its detail (block the reported user, resolve)
 * and its participants (pick one to block) in the running app, MainActivity and its navigation,
 * signed in as the problem manager (the first account of this class's own backend stand-in's
 * company).
 */
@RunWith(AppStartRunner::class)
class AbusiveChatFlowTest {

    companion object {
        private val own = SignedInApp.OwnServer()
        private val server get() = own.server
        private var accounts = 0

        @BeforeClass
        @JvmStatic
        fun backend() = own.point()

        @AfterClass
        @JvmStatic
        fun restore() = own.restore()
    }

    private val backend = StubBackend(server)

    private val manager = "manager@example.org"

    /** The manager's REST session; the first test registers the company's first account. */
    private val managerApi = backend.restApi(
        if (accounts++ == 0) backend.signIn(manager)
        else runBlocking {
            org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.BearerInterceptor(
                (backend.api.login(org.evvoto.chat.core.domain.LoginType.Basic(manager, SignedInApp.PASSWORD, false))
                    as org.evvoto.chat.core.domain.LoginTokenState.LoggedIn).tokens.accessToken.value
            )
        }
    )

    private fun member() = "member$accounts@example.org".also { accounts++ }

    /** A chat of a member with another (as a group, with two others), reported by the member; returns the report's id. */
    private fun reportedChat(group: Boolean = false): Int {
        val reporter = backend.restApi(backend.signIn(member()))
        val others = List(if (group) 2 else 1) { member().also { backend.signIn(it) } }
            .map { email -> runBlocking { managerApi.getUsers(0, 50, email.substringBefore('@')) }.page.single().id }
        runBlocking {
            val chat = reporter.createChat("", if (group) "Group $accounts" else null, others, null, group, false)
            val message = reporter.sendMessage(chat.id, null, "rude words", "m-$accounts", false, null, null, null, null)
            reporter.reportAbusiveChat(chat.id, listOf(MessageToReport(message.messageUuid!!, "rude words", null, null)), AbusiveChatReasonType.HARASSMENT)
        }
        return runBlocking { managerApi.getAbusiveChats(0, 50, "", ProblemStatus.ALL, 0) }.first().previewId
    }

    private fun detail(reportId: Int) = runBlocking { managerApi.getAbusiveChatReportDetail(reportId) }

    /** Runs the main looper, its clock moving on past the screens' debounces, until [done] holds. */
    private fun idleUntil(timeoutMillis: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private inline fun <reified F : Fragment> MainActivity.find(): F? = supportFragmentManager.all().firstNotNullOfOrNull { it as? F }

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    private val Fragment.list get() = view?.findViewById<RecyclerView>(R.id.dynamicList)

    /** The rows the screen's list shows. */
    private val Fragment.rows get() = (list?.adapter as? BaseListAdapter<*>)?.currentList.orEmpty().filterNotNull()

    /** The manager starts the app and opens problem management from the dashboard, as its deep link does. */
    private fun problemManagement(signedIn: () -> Unit = {}): MainActivity {
        SignedInApp.signIn(manager)
        signedIn()
        val activity = SignedInApp.startApp()
        Navigation.findNavController(activity, R.id.dashboard_nav_host_fragment)
            .navigate(NavGraphDashboardDirections.actionToRoomHolderFragment(RoomHolderArgs(RoomHolderType.ProblemManagement, null)))
        idleUntil { activity.find<ProblemManagementFragment>()?.view != null }
        return activity
    }

    /** The reported chat's detail as the room navigation opens it, once its actions show. */
    private fun openDetail(reportId: Int): AbusiveChatDetailFragment {
        val activity = problemManagement()
        Navigation.findNavController(activity, R.id.room_nav_host_fragment)
            .navigate(NavGraphRoomDirections.actionToAbusiveChatDetailFragment(AbusiveChatDetailArgs(reportId, ChatType.Unknown)))
        idleUntil(30_000) { activity.find<AbusiveChatDetailFragment>()?.rows.orEmpty().any { it is ButtonItem } }
        return activity.find<AbusiveChatDetailFragment>()!!
    }

    /** The action button titled [title], as the detail lists it. */
    private fun AbusiveChatDetailFragment.button(title: Int) =
        rows.filterIsInstance<ButtonItem>().single { (it.button.title as StringValue.Static).resId == title }.button

    /** Confirms the dialog that shows now. */
    private fun confirm() {
        idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun aReportedPostShowsInThePostsTab() {
        var roomId = 0
        val postId = runBlocking {
            roomId = managerApi.createRoom(managerApi.getCompanies().single().id!!, "Reported posts $accounts", null, null,
                listOf("FUNKTIONAER", "INTERRESENT"), listOf("POST_CREATION"), mapOf("INTERRESENT" to "USER"), true)
            managerApi.createPost(roomId, PostApiInput("reported text", emptyList(), emptyList(), false, false, false, false, false))
        }
        runBlocking { backend.restApi(backend.signIn(member())).reportAbusePost(postId) }
        // The posts' filter as the manager sets it: unedited reports (the default) of the last week.
        val activity = problemManagement {
            val filter = SignedInApp.viewModel<ProblemFilterViewModel>().postsFilterItems.apply { observeForever { } }
            filter.value!!.filterIsInstance<ProblemCheckItem>().single { (it.title as StringValue.Static).resId == R.string.posts_filter_timeperiod_week }.onClick()
        }

        fun posts() = (activity.find<AbusivePostsListFragment>()?.list?.adapter as? ConcatAdapter)?.adapters?.last() as? PagingDataAdapter<*, *>
        fun shown() = posts()?.snapshot().orEmpty().filterIsInstance<PostItem.Post>().map { it.postId }
        idleUntil { postId in shown() }
        assertEquals(true, postId in shown())
        // The manager wrote the post, so has read it in the feed; the list marks its report read all the same.
        fun read(id: Int) = runBlocking { managerApi.getAbusivePost(id) }.read == true
        idleUntil { read(postId) }
        assertEquals(true, read(postId))

        // A post reported while the list is open shows too. The stand-in's answer to the list's new page waits a moment for the
        // database, busy elsewhere, and is stored while the list reads its first page, before the app's main thread takes it.
        val second = runBlocking { managerApi.createPost(roomId, PostApiInput("second text", emptyList(), emptyList(), false, false, false, false, false)) }
        val busy = SQLiteDatabase.openDatabase(activity.getDatabasePath("evvoto.db").path, null, SQLiteDatabase.OPEN_READWRITE)
        busy.beginTransactionNonExclusive()
        runBlocking { backend.restApi(backend.signIn(member())).reportAbusePost(second) }
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        Thread.sleep(300)
        busy.endTransaction()
        busy.close()
        Thread.sleep(1_000)
        idleUntil { second in shown() }
        assertEquals(true, second in shown())

        // The new report, below the first, is marked read too once the manager scrolls down to it.
        activity.find<AbusivePostsListFragment>()!!.list!!.let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        idleUntil { read(second) }
        assertEquals(listOf(true, true), listOf(read(postId), read(second)))
    }

    @Test
    @Config(qualifiers = "h800dp") // a phone's height: the dashboard's header leaves the list no room on Robolectric's 470dp
    fun aReportedChatTappedInTheChatsTabOpensItsDetail() {
        val reportId = reportedChat()
        val activity = problemManagement()
        // The tab bar sits first under the app bar, above the pages.
        activity.find<ProblemManagementFragment>()!!.binding.let { assertTrue(it.tabLayout.top == 0 && it.tabLayout.bottom <= it.pager.top) }
        activity.findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(1)!!.select()
        fun row() = activity.find<AbusiveChatListFragment>()?.list?.findViewHolderForAdapterPosition(1)
        idleUntil(15_000) { row() != null }
        // Shown, the report is marked read, at the stand-in and in the list, and stays a one-to-one chat.
        fun item() = ((activity.find<AbusiveChatListFragment>()?.list?.adapter as? ConcatAdapter)?.adapters?.last() as? PagingDataAdapter<*, *>)
            ?.snapshot().orEmpty().filterIsInstance<AbusiveItem.PrivateChat>().firstOrNull { it.id == reportId }
        fun read() = runBlocking { managerApi.getAbusiveChats(0, 50, "", ProblemStatus.ALL, 0) }.single { it.previewId == reportId }.read
        idleUntil { read() && item()?.read == true }
        assertEquals(listOf(true, true, ChatType.Single), listOf(read(), item()?.read, item()?.chatType))
        row()!!.itemView.tap()
        idleUntil(30_000) { activity.find<AbusiveChatDetailFragment>()?.rows.orEmpty().isNotEmpty() }

        assertEquals(reportId, (activity.find<AbusiveChatDetailFragment>()!!.rows.first() as AbusiveItem.PrivateChat).id)
        // The app bar's back shows its word.
        idleUntil { activity.findViewById<TextView>(R.id.button_header_left)!!.text.toString() == activity.getString(R.string.back_button) }
        assertEquals(activity.getString(R.string.back_button), activity.findViewById<TextView>(R.id.button_header_left)!!.text.toString())
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun theDetailBlocksTheReportedUserAndResolvesTheReport() {
        val reportId = reportedChat()
        val reported = detail(reportId).let { report -> report.participants!!.single { it.id != report.abusiveReport!!.reporter!!.id }.id }
        val screen = openDetail(reportId)

        screen.button(R.string.chat_pm_block_reported_user).onClick()
        confirm()
        idleUntil { detail(reportId).participants!!.single { it.id == reported }.locked == true }
        assertEquals(true, detail(reportId).participants!!.single { it.id == reported }.locked)

        // OK touched where its row shows; the success sheet opens and the detail lays out again, its OK gone.
        val ok = screen.rows.indexOfFirst { it is ButtonItem && (it.button.title as StringValue.Static).resId == R.string.chat_pm_chat_ok }
        screen.list!!.scrollToPosition(ok)
        idleUntil { screen.list!!.findViewHolderForAdapterPosition(ok) != null }
        screen.list!!.findViewHolderForAdapterPosition(ok)!!.itemView.touch()
        idleUntil { detail(reportId).abusiveStatus == ChatReportStatus.RESOLVED }
        assertEquals(ChatReportStatus.RESOLVED, detail(reportId).abusiveStatus)
        idleUntil { screen.rows.none { it is ButtonItem && (it.button.title as StringValue.Static).resId == R.string.chat_pm_chat_ok } }
        assertTrue(screen.list!!.isShown && screen.list!!.childCount > 0)
    }

    @Test
    fun aParticipantPickedFromTheGroupChatsParticipantsIsBlocked() {
        val reportId = reportedChat(group = true)
        val activity = openDetail(reportId).requireActivity() as MainActivity

        activity.find<AbusiveChatDetailFragment>()!!.button(R.string.chat_pm_block_groupchat).onClick()
        idleUntil { activity.find<AbusiveChatUsersFragment>()?.list?.findViewHolderForAdapterPosition(1) != null }
        val participants = activity.find<AbusiveChatUsersFragment>()!!
        val position = participants.rows.indexOfFirst { it is ChatParticipantItem }
        val picked = (participants.rows[position] as ChatParticipantItem).id
        participants.list!!.findViewHolderForAdapterPosition(position)!!.itemView.tap()
        confirm()

        idleUntil { detail(reportId).participants!!.single { it.id == picked }.locked == true }
        assertEquals(true, detail(reportId).participants!!.single { it.id == picked }.locked)
    }
}
