package org.evvoto.chat.flow.authenticated.dashboard

import android.content.Intent
import android.view.View
import org.evvoto.chat.core.api.RestApiImpl
import org.evvoto.chat.core.domain.PostApiInput
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.LocalDate
import org.evvoto.chat.core.domain.LoginType
import org.evvoto.chat.core.interactors.VoucherOnboardingInteractorImpl
import org.evvoto.chat.flow.unauthenticated.invite
import org.evvoto.chat.flow.unauthenticated.onboardingTokens
import org.evvoto.chat.flow.unauthenticated.register
import android.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import org.evvoto.chat.core.entities.PermissionStorage
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.heldViewModel
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.screen
import org.evvoto.chat.flow.authenticated.dashboard.profile.multicompany.MultiCompanyFragment
import org.evvoto.chat.flow.authenticated.dashboard.profile.multicompany.MultiCompanyViewModel
import org.evvoto.chat.flow.unauthenticated.login.LoginViewModel
import org.robolectric.shadows.ShadowAlertDialog
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import androidx.navigation.Navigation
import de.evvoto.app.R
import org.evvoto.chat.PushMessagingService
import org.evvoto.chat.core.entities.Consumable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.net.Uri
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import org.evvoto.chat.flow.global.microsite.MicrositeFragment
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.runBlocking
import org.evvoto.chat.AppStartRunner
import org.evvoto.chat.core.domain.RoomGroupType
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.tab
import org.evvoto.chat.flow.authenticated.dashboard.rooms.RoomHolderFragment
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.RoomFragment
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.RoomViewModel
import org.evvoto.chat.MainActivity
import org.evvoto.chat.core.api.TokenProvider
import org.evvoto.chat.core.api.Wamp
import org.evvoto.chat.core.domain.Token
import org.evvoto.chat.core.domain.Tokens
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.idleUntil
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.signIn
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.startApp
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.topNav
import org.evvoto.chat.flow.authenticated.dashboard.profile.ProfileItem
import org.evvoto.chat.flow.authenticated.dashboard.profile.ProfileViewModel
import org.evvoto.chat.flow.authenticated.dashboard.profile.State
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** F1 (with the token refresh), F3 with U2, F4 (app invite, room link), F5, and V4 from the room a link opens: the signed-in session as MainActivity runs it against the backend stand-in. */
@RunWith(AppStartRunner::class)
class DashboardFlowTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = SignedInApp.start()
    }

    private val MainActivity.dashboard get() = ViewModelProvider(this)[DashboardViewModel::class.java]

    /** The WAMP connection the dashboard's session holds. */
    private val MainActivity.wamp: Wamp
        get() = DashboardViewModel::class.java.getDeclaredField("wamp").also { it.isAccessible = true }.get(dashboard) as Wamp

    @Test
    fun theSessionJoinsWampAndRefreshesTheTokenWhileSignedInAndLeavesOnLogout() {
        signIn()
        // The stored refresh token as if it expired in fifteen seconds: the session refreshes it five seconds before.
        val login = SignedInApp.viewModel<LoginViewModel>().loginInteractor
        val tokens = login.javaClass.getDeclaredField("tokenProvider").also { it.isAccessible = true }.get(login) as TokenProvider
        val expiring = Token(tokens.getRefreshToken()!!.value, 15, System.currentTimeMillis())
        tokens.saveTokens(Tokens(tokens.getAccessToken()!!, expiring))
        val activity = startApp()
        assertEquals(R.id.dashboardFragment, activity.topNav.currentDestination?.id)
        idleUntil { activity.wamp.getSession() != null }
        assertNotNull(activity.wamp.getSession())
        idleUntil(20_000) { tokens.getRefreshToken()?.value != expiring.value }
        assertTrue(tokens.getRefreshToken()!!.expireAtMillis > expiring.expireAtMillis)

        val profile = ViewModelProvider(activity)[ProfileViewModel::class.java]
        profile.onItemClick(ProfileItem.Item(0, null, "", null, null, false, State.Normal, null, ProfileViewModel.ItemType.LOGOUT))
        profile.confirmation.value!!.positive!!.onClick()
        idleUntil { activity.wamp.getSession() == null }

        assertNull(activity.wamp.getSession())
    }

    @Test
    fun anAppInviteIsCreditedToTheInviterOnceSignedIn() {
        signIn()
        fun credited() = SignedInApp.backendLogs.filter { it["kind"] == "referral" && it["body"].toString().let { body -> "WF_DASHBOARD" in body && "4711" in body } }

        // The invite link as the signed-in app is started with it, then the app started again.
        val first = startApp(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.chat-invite.example/invite?referralId=4711")))
        idleUntil { credited().isNotEmpty() && first.consumablesManager.consumables.none { it is Consumable.AppInvite } }
        val activity = startApp()
        idleUntil(2_000) { false }

        assertEquals(1, credited().size)
        assertTrue(activity.consumablesManager.consumables.none { it is Consumable.AppInvite })
    }

    /** The room's admin, at the backend, and the signed-in user's id, of the last [startAtRoomLink]. */
    private lateinit var admin: RestApiImpl
    private var me = 0

    /** Starts the app with a link to a new room of another user's that the signed-in user belongs to. */
    private fun startAtRoomLink(name: String): Pair<MainActivity, Int> {
        val email = signIn()
        me = SignedInApp.backendUser(email).id
        admin = SignedInApp.backendApi(SignedInApp.newAccount())
        val roomId = runBlocking {
            admin.createRoom(admin.getCompanies().first().id!!, name, null, null, RoomGroupType.values().map { it.name },
                listOf("POST_CREATION"), mapOf("FUNKTIONAER" to "USER"), true)
                .also { admin.addRoomMembers(it, listOf(SignedInApp.backendUser(email).id)) }
        }
        SignedInApp.phoneScreen()
        val activity = startApp(Intent(Intent.ACTION_VIEW, Uri.parse("evvoto://app.spaces/$roomId")))
        idleUntil { (activity.tab as? RoomHolderFragment)?.room is RoomFragment }
        SignedInApp.drawn()
        return activity to roomId
    }

    /** The screen the room holder's navigation shows. */
    private val RoomHolderFragment.room
        get() = (childFragmentManager.findFragmentById(R.id.room_nav_host_fragment) as? NavHostFragment)?.childFragmentManager?.primaryNavigationFragment

    @Test
    fun aRoomLinkWaitsForTheSessionAndThenOpensTheRoom() {
        val (activity, roomId) = startAtRoomLink("Pending link F4")

        // The room screen and the rooms list share the activity's RoomViewModel.
        val room = ViewModelProvider(activity)[RoomViewModel::class.java]
        assertEquals(roomId, room.roomArgs.latest { it?.roomId == roomId }?.roomId)
        assertTrue(activity.consumablesManager.consumables.none { it is Consumable.Deeplink })

        // A4: a post of the room and a chat open from their links, as a push's tap hands them to the app.
        val postId = runBlocking { admin.createPost(roomId, PostApiInput("Linked post", emptyList(), emptyList(), false, false, false, false, false)) }
        val post = startApp(Intent(Intent.ACTION_VIEW, Uri.parse("evvoto://app.post/$postId")))
        idleUntil { post.topNav.currentDestination?.id == R.id.postFragment }
        assertEquals(postId, post.topNav.currentBackStackEntry?.arguments?.getInt("id"))
        val chat = runBlocking { admin.createChat("", null, listOf(me), null, false, false) }
        val opened = startApp(Intent(Intent.ACTION_VIEW, Uri.parse("chatapp://app.chat.example/${chat.id}")))
        idleUntil { opened.topNav.currentDestination?.id == R.id.chatFragment }
        assertEquals(chat.id, opened.topNav.currentBackStackEntry?.arguments?.getLong("id"))
    }

    /** V4: a link written without https from a post asks first and then goes to the browser as https; an https link opens in the app. */
    @Test
    fun anExternalLinkOpensOnlyOnceConfirmed() {
        val (activity, _) = startAtRoomLink("External link V4")
        val room = ViewModelProvider(activity)[RoomViewModel::class.java]
        val link = Uri.parse("https://www.example.org/v4")
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.browser"; name = "Browser" } }
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, link), browser)

        room.navigateWebLink("www.example.org/v4") // as a post's link span hands it on
        idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()!!
        assertEquals(activity.getString(R.string.room_unsecure_url_alert), shadowOf(dialog).message.toString())
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivity }.none { it.data == link })
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(link, shadowOf(activity).nextStartedActivity?.data)

        room.navigateWebLink("https://example.org/v4")
        idleUntil { activity.screen is MicrositeFragment }
        assertTrue(activity.screen is MicrositeFragment)
    }

    @Test
    fun pushLogsQueuedOfflineAreSentWhenTheDashboardShows() {
        signIn()
        SignedInApp.offline() // the app queues the log
        val service = Robolectric.setupService(PushMessagingService::class.java)
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("marker", "queued-push"))
        idleUntil(3_000) { false } // the service logs on its own thread
        assertTrue(SignedInApp.backendLogs.none { it.toString().contains("queued-push") })

        SignedInApp.online()
        startApp()
        idleUntil { SignedInApp.backendLogs.any { it.toString().contains("queued-push") } }

        assertTrue(SignedInApp.backendLogs.any { it["kind"] == "log" && it.toString().contains("queued-push") })
    }

    /** W8: a screen the user opens reaches the analytics sink, in a batch the tracker sends on its own. */
    @Test
    fun aVisitedScreenReachesTheAnalyticsSink() {
        signIn()
        val activity = startApp()
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.chat_list
        idleUntil(40_000) { SignedInApp.backendLogs.any { "Chats" in it["events"].toString() } }

        assertTrue(SignedInApp.backendLogs.any { "Chats" in it["events"].toString() })
    }

    @Test
    fun withoutTheMessengerTheUserMustChooseACompany() {
        // A member of the sample company who also joined the second company by a colleague's invitation.
        val email = SignedInApp.newAccount()
        val backend = SignedInApp.backend
        val colleague = "second-${System.nanoTime()}@example.org"
        backend.register(colleague, SignedInApp.PASSWORD)
        runBlocking { VoucherOnboardingInteractorImpl(backend.api).submit(backend.onboardingTokens(colleague, SignedInApp.PASSWORD), LocalDate.of(1990, 5, 17), "2000", true) }
        val invitation = backend.invite(colleague, SignedInApp.PASSWORD, email)
        runBlocking { backend.api.login(LoginType.Basic(email, SignedInApp.PASSWORD, true).also { it.invitationToken = invitation }) }
        signIn(email)
        // The permissions as the backend would give them to a user whose company has no messenger.
        val login = SignedInApp.viewModel<LoginViewModel>().loginInteractor
        val storage = login.javaClass.getDeclaredField("permissionStorage").also { it.isAccessible = true }.get(login) as PermissionStorage
        SignedInApp.await { storage.setUserPermissions(storage.getPermissionsBlocking().user - "messenger:use") }
        SignedInApp.offline() // the app keeps them: it fetches none

        val activity = startApp()
        idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()!!
        assertEquals(activity.getString(R.string.mandatory_company_switch_alert_desc), shadowOf(dialog).message.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        idleUntil { activity.screen is MultiCompanyFragment }
        val companies = activity.screen.heldViewModel<MultiCompanyViewModel>()
        idleUntil { companies.dynamicData.value.orEmpty().isNotEmpty() }
        // The screen's bar on top, the companies below it.
        SignedInApp.drawn()
        val bar = activity.screen.requireView().findViewById<View>(R.id.staticList)!!
        assertTrue(bar.height > 0 && bar.bottom <= activity.screen.requireView().findViewById<View>(R.id.dynamicList)!!.top)
        assertTrue(companies.dynamicData.value!!.any { (it.title as? StringValue.Dynamic)?.value == "Evvoto Sample Company" })

        // The user picks the second company and leaves the list: the app switches to it and shows the dashboard anew.
        companies.dynamicData.value!!.single { (it.title as? StringValue.Dynamic)?.value == "Evvoto Second Company" }.onClick!!()
        companies.staticData.value!!.first().onBackClick!!()
        idleUntil { activity.screen !is MultiCompanyFragment }
        assertEquals(R.id.dashboardFragment, activity.topNav.currentDestination?.id)
        assertEquals(SignedInApp.backendUser(colleague).companyId, SignedInApp.backendUser(email).companyId)
    }
}
