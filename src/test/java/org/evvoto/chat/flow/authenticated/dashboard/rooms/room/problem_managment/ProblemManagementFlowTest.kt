/*
 * Drives the problem-management screens and view models through the app's Hilt component, against
 * a StubBackend on a server owned by this class. The companion points the app at that server
 * before the class and restores it afterwards. JUnit makes a new instance per test, so each
 * instance opens its own manager session, while the `accounts` counter in the companion persists
 * across instances. Tests seed reports over REST as members, sign the manager into the app, act
 * through view models, and poll the backend or the UI with idleUntil. What gets checked: the tab
 * counters and the filter, marking reports read, deleting, hiding, blocking, resolving, contacting
 * the author, and the problem-management permission.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_filter.ProblemFilterFragment
import androidx.lifecycle.viewModelScope
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.tap
import org.evvoto.chat.flow.authenticated.dashboard.rooms.openRoomsList
import org.evvoto.chat.flow.authenticated.dashboard.rooms.row
import org.evvoto.chat.flow.authenticated.dashboard.rooms.shown
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import kotlinx.coroutines.runBlocking
import org.evvoto.chat.AppStartRunner
import org.evvoto.chat.app.NavGraphRoomDirections
import org.evvoto.chat.core.domain.AbusiveChatReasonType
import org.evvoto.chat.core.domain.MessageToReport
import org.evvoto.chat.core.domain.PostApiInput
import org.evvoto.chat.core.domain.ProblemStatus
import org.evvoto.chat.flow.adapters.ChatType
import org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement.AbusiveChatDetailArgs
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.core.entities.Content
import org.evvoto.chat.core.entities.PermissionManager
import org.evvoto.chat.flow.adapters.AbusiveItem
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp
import org.evvoto.chat.flow.authenticated.dashboard.latest
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.PostItem
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post.PostArgs
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post.PostViewModel
import org.evvoto.chat.flow.adapters.ButtonItem
import org.evvoto.chat.core.api.RestApiImpl
import org.evvoto.chat.core.domain.ProblemVisibility
import de.evvoto.app.R
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.PostClickAction
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.restApi
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.signIn
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_filter.FilterType
import org.evvoto.chat.flow.unauthenticated.StubBackend
import org.evvoto.chat.helpers.Navigate
import org.evvoto.chat.helpers.Diffable
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/**
 * Q1-Q3, N5, N6: the problem-management tabs (opened from the room tab's switcher), the reported posts and the reported chats through the app's
 * view models (its Hilt component) against a backend stand-in of this class's own, whose company's
 * first account is its problem manager; the manager's actions on a reported post's detail; and the
 * permission that gates the screens.
 */
@RunWith(AppStartRunner::class)
class ProblemManagementFlowTest {

    companion object {
        private val own = SignedInApp.OwnServer()
        private val server get() = own.server
        /**
         * Shared by all instances. It decides whether the manager must be signed in for the first
         * time and numbers each member address.
         */
        private var accounts = 0

        @BeforeClass
        @JvmStatic
        fun backend() = own.point()

        @AfterClass
        @JvmStatic
        fun restore() = own.restore()
    }

    /**
     * A fresh StubBackend client per test instance, over the class's one server.
     */
    private val backend = StubBackend(server)

    /** The problem manager, the company's first account, with a REST session of its own. */
    private val manager = "manager@example.org"
    /**
     * Only the first instance, while the counter is 0, uses backend.signIn. Later ones log the
     * same address in again. Either way the counter advances, so member addresses start at
     * member1.
     */
    private val managerApi = backend.restApi(if (accounts++ == 0) backend.signIn(manager) else backend.signInAgain(manager))

    /**
     * Builds the address from the current count, then increments it. Successive calls give
     * member1, member2 and so on, so every member is new.
     */
    private fun member() = "member$accounts@example.org".also { accounts++ }

    /**
     * Logs in through the backend's api with the shared password and wraps the access token in a
     * BearerInterceptor. The cast throws ClassCastException if login returns anything other than
     * LoggedIn.
     */
    private fun StubBackend.signInAgain(email: String) = runBlocking {
        org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.BearerInterceptor(
            (api.login(org.evvoto.chat.core.domain.LoginType.Basic(email, SignedInApp.PASSWORD, false))
                as org.evvoto.chat.core.domain.LoginTokenState.LoggedIn).tokens.accessToken.value
        )
    }

    /** A post by [author] (else the manager) in a new room, reported by a member; returns its id. */
    private fun reportedPost(author: RestApiImpl = managerApi): Int {
        // The reporter is always a new member, distinct from the author.
        val reporter = backend.restApi(backend.signIn(member()))
        return runBlocking {
            // The room lives in the manager's only company; `single` throws if there isn't exactly
            // one. Its name carries the counter so that rooms stay distinct between calls.
            val roomId = managerApi.createRoom(managerApi.getCompanies().single().id!!, "Board $accounts", null, null,
                listOf("FUNKTIONAER", "INTERRESENT"), listOf("POST_CREATION"), mapOf("INTERRESENT" to "USER"), true)
            val postId = author.createPost(roomId, PostApiInput("reported text", emptyList(), emptyList(), false, false, false, false, false))
            reporter.reportAbusePost(postId)
            postId
        }
    }

    /**
     * Runs the main looper, moving its clock on, until [done] holds: the screens' flows wait out
     * their debounce on the main thread, while OkHttp answers on its own threads.
     */
    private fun idleUntil(timeoutMillis: Long = 10_000, done: () -> Boolean) {
        // The deadline runs on wall-clock time. Each pass moves looper time 100 ms and sleeps 10
        // ms so other threads can finish. A timeout doesn't throw; the caller's next assertion
        // reports it. The final idle runs whatever is still queued.
        val end = System.currentTimeMillis() + timeoutMillis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the navigation the view model hands the screen, on a controller that records it. */
    private fun navigatedBy(action: ((NavController) -> Unit)?): NavDirections? {
        // Holds the last NavDirections passed to navigate. If the action uses another navigate
        // overload, null is returned.
        var recorded: NavDirections? = null
        // `!!` throws when the view model offered no action.
        action!!(object : NavController(RuntimeEnvironment.getApplication()) {
            override fun navigate(directions: NavDirections) {
                recorded = directions
            }
        })
        return recorded
    }

    @Test
    fun theTabsCountTheReportsAndTheFilterButtonOpensTheFilterOfTheSelectedTab() {
        // The seeded report is what makes the unread counter above 0.
        reportedPost()
        SignedInApp.signIn(manager)
        SignedInApp.online()

        // The problem manager picks problem management in the room tab's switcher.
        val (activity, list) = openRoomsList()
        val problemManagement = activity.getString(R.string.space_problem_reports)
        idleUntil { list.row(problemManagement) != null }
        list.row(problemManagement)!!.tap()
        idleUntil { activity.supportFragmentManager.shown(ProblemManagementFragment::class.java)?.view != null }
        assertTrue(activity.supportFragmentManager.shown(ProblemManagementFragment::class.java)?.view != null)
        // Taken from the activity's ViewModelProvider, so it is the activity-scoped instance.
        val tabs = ViewModelProvider(activity)[ProblemManagementViewModel::class.java]
        // The observer keeps the counter LiveData active, so its value updates while the test
        // polls.
        tabs.abusiveCounterViewModel.unreadAbusivePostsCount.observeForever { }

        // Starts the counter flows in the view model's own scope.
        tabs.abusiveCounterViewModel.bindAbusiveCounters(tabs.viewModelScope)
        idleUntil { (tabs.abusiveCounterViewModel.unreadAbusivePostsCount.value ?: 0) > 0 }
        assertTrue((tabs.abusiveCounterViewModel.unreadAbusivePostsCount.value ?: 0) > 0)

        // The app bar's filter button opens the filter of the selected tab.
        tabs.filterType.value = 1
        // The right-hand button exists only once the app bar config carries it.
        idleUntil { tabs.appBarConfig.value?.right != null }
        // Its buttons show their words, as does the filter's back.
        assertEquals(activity.getString(R.string.back_button), activity.findViewById<TextView>(R.id.button_header_left)!!.text.toString())
        val filterButton = activity.findViewById<TextView>(R.id.button_header_right)!!
        assertEquals(activity.getString(R.string.filter_button), filterButton.text.toString())
        filterButton.tap()
        idleUntil { activity.supportFragmentManager.shown(ProblemFilterFragment::class.java) != null }
        assertEquals(activity.getString(R.string.back_button), activity.findViewById<TextView>(R.id.button_header_left)!!.text.toString())
        val filter = activity.supportFragmentManager.shown(ProblemFilterFragment::class.java)!!
        assertEquals(FilterType.CHAT, filter.requireArguments().getParcelable("filterType", FilterType::class.java))
    }

    @Test
    fun aReportedPostSeenInTheListIsMarkedReadAndDeletingItRemovesIt() {
        val postId = reportedPost()
        SignedInApp.signIn(manager)
        val posts = SignedInApp.viewModel<AbusivePostsViewModel>()
        val post = runBlocking { managerApi.getPost(postId) }

        // As the list's row does when the post is shown.
        posts.postsStateFlow.value = listOf(postId)
        idleUntil { runBlocking { managerApi.getPost(postId) }.read == true }
        assertEquals(true, runBlocking { managerApi.getPost(postId) }.read)

        posts.onPostClick(PostClickAction.DELETE_POST(post))
        // getPost throws once the post is gone, so runCatching turns "deleted" into isFailure.
        idleUntil { runCatching { runBlocking { managerApi.getPost(postId) } }.isFailure }
        assertTrue(runCatching { runBlocking { managerApi.getPost(postId) } }.isFailure)
    }

    @Test
    fun aReportedChatSeenInTheListIsMarkedReadAndOpensItsDetail() {
        val reporter = backend.restApi(backend.signIn(member()))
        // The other member is signed in on the backend before being looked up and added to the
        // chat.
        val otherEmail = member().also { backend.signIn(it) }
        // Searches by the address's local part on page 0, size 50; `single` requires exactly one
        // match.
        val other = runBlocking { managerApi.getUsers(0, 50, otherEmail.substringBefore('@')) }.page.single()
        runBlocking {
            val chat = reporter.createChat("", null, listOf(other.id), null, false, false)
            val message = reporter.sendMessage(chat.id, null, "rude words", "m-1", false, null, null, null, null)
            // Reports the one sent message, identified by its uuid, as harassment.
            reporter.reportAbusiveChat(chat.id, listOf(MessageToReport(message.messageUuid!!, "rude words", null, null)), AbusiveChatReasonType.HARASSMENT)
        }
        // The manager's only chat report, fetched with every status; `single` throws unless
        // exactly one report exists.
        fun report() = runBlocking { managerApi.getAbusiveChats(0, 20, "", ProblemStatus.ALL, 0) }.single()
        SignedInApp.signIn(manager)
        val chats = SignedInApp.viewModel<AbusiveChatListViewModel>()

        // As the list's row does when the chat is shown.
        chats.toggleSelection(report().previewId)
        idleUntil { report().read }
        assertTrue(report().read)

        // Only the id and the chat type matter for the direction compared below.
        val item = AbusiveItem.PrivateChat(report().previewId, "", false, null, "", ChatType.Unknown, StringValue.Dynamic(""), true)
        chats.onChatItemClicked(item)
        val directions = navigatedBy(chats.actions.value)!!
        // The two directions are compared by the text of their argument bundles, against the
        // detail direction built from the same id and chat type.
        assertEquals(NavGraphRoomDirections.actionToAbusiveChatDetailFragment(AbusiveChatDetailArgs(item.id, item.chatType)).arguments.toString(),
            directions.arguments.toString())
    }

    @Test
    fun onlyTheProblemManagerHasTheProblemManagementPermission() {
        // The permission manager is taken from the view model, so it follows whichever account the
        // app has signed in.
        val gate: PermissionManager = SignedInApp.viewModel<AbusivePostsViewModel>().permissionManager
        fun problemManagement() = gate.hasPermission(Content.ProblemManagement, gate.permissions)

        // A new member registered on the backend and then signed into the app must lack the
        // permission.
        SignedInApp.signIn(member().also { backend.signIn(it) })
        assertFalse(problemManagement())

        SignedInApp.signIn(manager)
        assertTrue(problemManagement())
    }

    /** The problem-management buttons the manager's detail of the reported post offers. */
    private fun PostViewModel.problemActions(postId: Int): List<ButtonItem> {
        // problemManagement = true is what makes the detail include a ProblemActions row; its
        // ButtonItem entries are returned.
        loadPost(PostArgs(postId, problemManagement = true, hashtagTapAllowed = false))
        return items.latest { rows -> rows.any { it is PostItem.ProblemActions } }.filterIsInstance<PostItem.ProblemActions>()
            .single().problemActions.orEmpty().filterIsInstance<ButtonItem>()
    }

    /**
     * Matches only static titles by resource id. It throws if no button or more than one carries
     * the title.
     */
    private fun List<ButtonItem>.titled(title: Int) = single { (it.button.title as? StringValue.Static)?.resId == title }

    /** The detail's button titled [title], once its rows offer it (they follow the stored post after each action). */
    private fun PostViewModel.offered(title: Int): ButtonItem {
        // Collects the buttons of every ProblemActions row in the current items.
        fun List<Diffable>.buttons() = filterIsInstance<PostItem.ProblemActions>().flatMap { it.problemActions.orEmpty().filterIsInstance<ButtonItem>() }
        return items.latest { rows -> rows.buttons().any { (it.button.title as? StringValue.Static)?.resId == title } }.buttons().titled(title)
    }

    @Test
    fun theProblemManagerHidesAReportedPostAndResolvesTheReport() {
        // A member writes the post here, so blocking it locks that member and not the manager.
        val postId = reportedPost(backend.restApi(backend.signIn(member())))
        SignedInApp.signIn(manager)
        val detail = SignedInApp.viewModel<PostViewModel>()
        val actions = detail.problemActions(postId)
        fun reported() = runBlocking { managerApi.getAbusivePost(postId) }

        // After each click the backend is polled until it reports the new state.
        actions.titled(R.string.problem_management_post_hide).button.onClick()
        idleUntil { reported().problemVisibility == ProblemVisibility.HIDDEN }
        assertEquals(ProblemVisibility.HIDDEN, reported().problemVisibility)
        // Each action's opposite is offered next, and reaches the stand-in.
        detail.offered(R.string.problem_management_post_unhide).button.onClick()
        idleUntil { reported().problemVisibility == ProblemVisibility.VISIBLE }
        assertEquals(ProblemVisibility.VISIBLE, reported().problemVisibility)
        // `offered` throws unless hide is offered again after unhiding.
        detail.offered(R.string.problem_management_post_hide)

        // Blocking needs confirmation. The positive button of the shared model's confirmation
        // carries out the action.
        detail.offered(R.string.chat_pm_block_reported_user).button.onClick()
        detail.roomSharedModelImpl.confirmation.value!!.positive!!.onClick()
        idleUntil { reported().post.isAuthorLocked == true }
        assertEquals(true, reported().post.isAuthorLocked)
        detail.offered(R.string.chat_pm_unblock_reported_user).button.onClick()
        detail.roomSharedModelImpl.confirmation.value!!.positive!!.onClick()
        idleUntil { reported().post.isAuthorLocked == false }
        assertEquals(false, reported().post.isAuthorLocked)
        detail.offered(R.string.chat_pm_block_reported_user)

        // Uses the button from the first rows. Resolving sets the report's status to RESOLVED.
        actions.titled(R.string.problem_management_post_ok).button.onClick()
        idleUntil { reported().problemStatus == ProblemStatus.RESOLVED }
        assertEquals(ProblemStatus.RESOLVED, reported().problemStatus)
    }

    @Test
    fun theProblemManagerContactsTheAuthorOfAReportedPostInAChat() {
        val author = backend.restApi(backend.signIn(member()))
        val postId = reportedPost(author)
        SignedInApp.signIn(manager)
        val detail = SignedInApp.viewModel<PostViewModel>()

        // Contacting the author emits a Direction on the shared model's navigation.
        detail.problemActions(postId).titled(R.string.chat_pm_contact_reported_user).button.onClick()
        val opened = detail.roomSharedModelImpl.navigation.latest { it is Navigate.Direction } as Navigate.Direction

        assertEquals(R.id.action_postFragment_to_chatFragment, opened.navDirections.actionId)
        // The chat id travels as a Long under "id". The author fetching that chat confirms they
        // can reach it.
        val chatId = opened.navDirections.arguments.getLong("id")
        assertEquals(chatId, runBlocking { author.getChat(chatId) }.id)
    }
}
