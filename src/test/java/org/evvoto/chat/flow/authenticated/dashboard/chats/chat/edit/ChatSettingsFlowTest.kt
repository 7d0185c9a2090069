/*
 * Drives the signed-in app under Robolectric against the backend that SignedInApp.start launches
 * once for the class, and checks that actions on a chat's settings screen reach that backend. Each
 * test creates fresh accounts and a chat through backendApi. openSettings then signs in, starts
 * MainActivity, opens the chat through ChatsViewModel and taps the conversation's title until a
 * settings destination shows. Steps go through the screen's view model rows (dynamicData) or
 * through its views, with idleUntil polling in between because backend answers arrive
 * asynchronously. reportedParticipants reads the server's stored reports by reflection, outside
 * the app's own API.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.edit

import android.widget.EditText
import android.view.View
import org.evvoto.chat.flow.unauthenticated.pickInDialog
import org.evvoto.chat.flow.unauthenticated.touch
import org.evvoto.chat.flow.unauthenticated.typeKeys
import org.robolectric.annotation.Config
import android.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.evvoto.app.R
import kotlinx.coroutines.runBlocking
import org.evvoto.chat.AppStartRunner
import org.evvoto.chat.MainActivity
import org.evvoto.chat.core.domain.PushType
import org.evvoto.chat.flow.adapters.ButtonItem
import org.evvoto.chat.flow.adapters.SwitchItem
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.backendApi
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.backendUser
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.heldViewModel
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.idleUntil
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.screen
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.tab
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.tap
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.topNav
import org.evvoto.chat.flow.authenticated.dashboard.chats.ChatsFragment
import org.evvoto.chat.flow.authenticated.dashboard.chats.ChatsViewModel
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.ChatFragment
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.edit.group.EditGroupChatInfoViewModel
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.edit.single.EditSingleChatViewModel
import org.evvoto.chat.flow.authenticated.dashboard.latest
import org.evvoto.chat.helpers.Diffable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import org.evvoto.chat.core.domain.AbusiveChatReasonType
import org.evvoto.chat.flow.adapters.ParticipantsItem
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.ChatOtherViewHolder
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.edit.group.EditGroupChatUsersFragment
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.report.ReportChatFragment
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.NotificationSuccessBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowAlertDialog
import org.zalretix.commons.zalretix_commons.helpers.StringValue

/** J1, J2, L2 with L3: a chat's settings as its conversation's title opens them, against the backend stand-in. */
@RunWith(AppStartRunner::class)
class ChatSettingsFlowTest {

    /**
     * Runs once for the whole class, so the backend is shared; every test below makes its own
     * accounts with newAccount rather than reusing another test's.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = SignedInApp.start()
    }

    /** A chat a colleague opened with [email] (and [others]) and wrote in; returns its id. */
    private fun chatWith(email: String, group: Boolean, others: List<Int> = emptyList()): Long {
        val colleague = backendApi(SignedInApp.newAccount())
        // The colleague, a new account, creates the chat, so [email] is only a member. The member
        // list is [email]'s id followed by [others]. The name "Crew" is used only when group is
        // true, and an empty name otherwise.
        val chat = runBlocking { colleague.createChat("", if (group) "Crew" else "", listOf(backendUser(email).id) + others, null, group, false) }
        // The message id "m-<chatId>" follows from the chat id, so it differs per chat; for
        // example, chat 12 gives "m-12".
        runBlocking { colleague.sendMessage(chat.id, null, "Hello", "m-${chat.id}", false, null, null, null, null) }
        return chat.id
    }

    /** Signs in, opens the chat from the chat list and its settings from the conversation's title. */
    private fun openSettings(email: String, chatId: Long): MainActivity {
        SignedInApp.signIn(email)
        val activity = SignedInApp.startApp()
        SignedInApp.online()
        // Selecting the chat list item shows ChatsFragment as the tab. Only then does init(chatId)
        // on the activity-scoped ChatsViewModel open the chat, awaited as ChatFragment becoming
        // the screen.
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.chat_list
        idleUntil { activity.tab is ChatsFragment }
        ViewModelProvider(activity)[ChatsViewModel::class.java].init(chatId)
        idleUntil { activity.screen is ChatFragment }
        val settings = setOf(R.id.singleChatEditFragment, R.id.groupChatEditFragment)
        // The tap is repeated inside the poll until the nav controller reaches either settings
        // destination, for up to 20 seconds. The safe calls turn a tap on a not-yet-bound
        // ChatFragment into a no-op that the next round retries.
        idleUntil(20_000) {
            (activity.screen as? ChatFragment)?.binding?.titleContainer?.tap()
            activity.topNav.currentDestination?.id in settings
        }
        return activity
    }

    /**
     * Waits through latest until the rows hold at least one ButtonItem, then returns the first
     * button whose title is the static resource [title]. The wait ends as soon as any ButtonItem
     * is present, so the wanted button has to be in that same list, or first throws
     * NoSuchElementException.
     */
    private fun LiveData<List<Diffable>>.button(title: Int) = latest { rows -> rows.orEmpty().any { it is ButtonItem } }
        .filterIsInstance<ButtonItem>().first { it.button.title == StringValue.Static(title) }.button

    /**
     * Waits until Robolectric's latest AlertDialog is showing, then clicks its positive button. It
     * is used after an action that asks for confirmation.
     */
    private fun confirm() {
        idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun mutingA1To1ChatIsKeptByTheBackend() {
        val email = SignedInApp.newAccount()
        val chatId = chatWith(email, group = false)
        val settings = openSettings(email, chatId).screen.heldViewModel<EditSingleChatViewModel>()
        // mute() reads the rows again on each call, so the check at the end sees the list as it
        // stands after the backend update, not the first one.
        fun mute() = settings.dynamicData.latest { rows -> rows.orEmpty().any { it is SwitchItem } }.filterIsInstance<SwitchItem>()
            .first { it.title == StringValue.Static(R.string.chat_settings_mute_all) }

        // The screen's first fetch of the push settings ends before the user taps (a later answer would undo the tap).
        idleUntil(2_000) { false }
        mute().onChange(true)
        // getPrivilegedRooms takes an Int, so the Long chat id is narrowed with toInt. The poll
        // ends once CHAT_SINGLE is listed for the user.
        idleUntil { PushType.CHAT_SINGLE in runBlocking { backendApi(email).getPrivilegedRooms(chatId.toInt()) } }

        // Comparing with an exact set also proves that muting added no push type other than
        // CHAT_SINGLE.
        assertEquals(setOf(PushType.CHAT_SINGLE), runBlocking { backendApi(email).getPrivilegedRooms(chatId.toInt()) })
        idleUntil(2_000) { false }
        assertTrue(mute().checked)
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun theAuthorRenamesTheGroupByTypingItsName() {
        // [email] is the author here: it creates the group "Team" with one other new account as
        // its member.
        val email = SignedInApp.newAccount()
        val chatId = runBlocking { backendApi(email).createChat("", "Team", listOf(backendUser(SignedInApp.newAccount()).id), null, true, false) }.id
        val activity = openSettings(email, chatId)
        fun name() = activity.screen.requireView().findViewById<EditText>(R.id.input_new_group_chat_name)
        // Waiting for the stored name "Team" to be bound first makes the typed keys extend it
        // rather than text that a later binding would replace.
        idleUntil { name()?.text?.toString() == "Team" }
        val save = activity.screen.requireView().findViewById<View>(R.id.button_right)!!

        // Typed key by key after the name (the row is bound again at each key), then saved.
        typeKeys(" North") { name()!! }
        assertEquals("Team North", name()!!.text.toString())
        // The save button is enabled once the name differs; the poll waits for that before
        // touching it.
        idleUntil { save.isEnabled }
        save.touch()
        // Leaving groupChatEditFragment marks the save as done, so the backend's name can be read
        // right after.
        idleUntil { activity.topNav.currentDestination?.id != R.id.groupChatEditFragment }

        assertEquals("Team North", runBlocking { backendApi(email).getChat(chatId) }.name)
    }

    /**
     * Searches depth first through each fragment and its child fragment manager, and returns the
     * first instance of [type] or null. This also finds fragments nested inside a NavHostFragment,
     * which supportFragmentManager.fragments alone would miss.
     */
    private fun <F : Fragment> FragmentManager.find(type: Class<F>): F? =
        fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else it.childFragmentManager.find(type) }

    @Test
    fun editingAGlobalGroupsMembersFirstEnablesTheGlobalChat() {
        val email = SignedInApp.newAccount()
        // The other member has the global chat enabled before the group is made.
        val ben = SignedInApp.newAccount().also { runBlocking { backendApi(it).setGlobalChatEnabled(true) } }
        // The group is created with both trailing flags true, unlike the chats in the other tests.
        val chatId = runBlocking { backendApi(email).createChat("", "Lobby", listOf(backendUser(ben).id), null, true, true) }.id
        // The author's global chat is turned off only after the group exists. The edit tap then
        // has to ask for it to be enabled again before opening the members editor.
        runBlocking { backendApi(email).setGlobalChatEnabled(false) }
        val activity = openSettings(email, chatId)

        activity.screen.heldViewModel<EditGroupChatInfoViewModel>().dynamicData.latest { rows -> rows.orEmpty().any { it is ParticipantsItem } }
            .filterIsInstance<ParticipantsItem>().single().onEditClicked!!()
        confirm()
        idleUntil(20_000) { activity.supportFragmentManager.find(EditGroupChatUsersFragment::class.java)?.view != null }

        // backendUser reads the account from the backend, so this checks the stored setting, not
        // the app's copy.
        assertTrue(backendUser(email).globalChatEnabled == true)
        assertNotNull(activity.supportFragmentManager.find(EditGroupChatUsersFragment::class.java))
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun reportingParticipantsOfAGlobalGroupSendsThemAndShowsTheSuccessSheet() {
        val email = SignedInApp.newAccount().also { runBlocking { backendApi(it).setGlobalChatEnabled(true) } }
        // This account gets a full name because the participant picker below is matched by that
        // name.
        val cleo = SignedInApp.newAccount("Cleo", "Quill").also { runBlocking { backendApi(it).setGlobalChatEnabled(true) } }
        val colleague = backendApi(SignedInApp.newAccount())
        val chatId = runBlocking { colleague.createChat("", "Lobby", listOf(backendUser(email).id, backendUser(cleo).id), null, true, true) }.id
        // A message from the colleague gives the report's message step a row from someone other
        // than the reporter (a ChatOtherViewHolder) to select.
        runBlocking { colleague.sendMessage(chatId, null, "Buy now", "m-$chatId", false, null, null, null, null) }
        val activity = openSettings(email, chatId)

        /** Opens the report from the settings, picks the reason and the participant and goes on to the message step. */
        fun messageStep(): Pair<ReportChatFragment, ChatFragment> {
            activity.screen.heldViewModel<EditGroupChatInfoViewModel>().dynamicData.button(R.string.chat_settings_report_chat).onClick()
            idleUntil { activity.screen is ReportChatFragment }
            val report = activity.screen as ReportChatFragment
            // A global group's report asks for the participants too, under its label.
            assertTrue(report.binding.spinnerParticipants.isShown && report.binding.spinnerParticipants.hint?.toString() == "Participants")
            // One touch on each field opens its picker: the reason, then the participant.
            report.binding.spinner.touch()
            // The reason is picked by the view model's own label for SPAM, so the test does not
            // hard-code that text.
            pickInDialog(report.viewModel.reasonText(AbusiveChatReasonType.SPAM)!!)
            report.binding.spinnerParticipants.touch()
            // The participant is found by id in the view model's list and then picked by its
            // fullName.
            pickInDialog(report.viewModel.participants.value!!.single { it.id == backendUser(cleo).id }.fullName!!)
            report.binding.buttonNext.tap()
            // The message step is the ChatFragment that is the primary navigation fragment of the
            // report's inner NavHostFragment.
            return report to ((report.childFragmentManager.findFragmentById(R.id.report_nav_host_fragment) as NavHostFragment)
                .childFragmentManager.primaryNavigationFragment as ChatFragment)
        }
        // The message step's back arrow leaves the report for the settings, as the device's Back does, with nothing sent.
        ArrayList<View>().also { messageStep().second.binding.toolbar.findViewsWithText(it, "Back", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single().touch()
        idleUntil { activity.topNav.currentDestination?.id == R.id.groupChatEditFragment }
        // One list comparison checks three facts together: the activity is not finishing, settings
        // is the destination again, and reportedParticipants is null because no report is stored
        // for the chat.
        assertEquals(listOf(false, R.id.groupChatEditFragment, null), listOf(activity.isFinishing, activity.topNav.currentDestination?.id, reportedParticipants(chatId)))
        // The report was left, so messageStep runs again and yields a new ReportChatFragment and
        // message step.
        val (report, messages) = messageStep()
        // Only the RecyclerView's attached children are scanned. The first whose holder is a
        // ChatOtherViewHolder is returned, here the colleague's "Buy now", or null while none is
        // laid out.
        fun message() = (0 until messages.binding.list.childCount).map { messages.binding.list.getChildAt(it) }
            .firstOrNull { messages.binding.list.getChildViewHolder(it) is ChatOtherViewHolder }
        idleUntil(30_000) { message() != null }
        message()!!.tap()
        // The message step's submit button is enabled once a message is selected; the poll waits
        // for that.
        idleUntil(30_000) { messages.binding.buttonSubmit.isEnabled }
        messages.binding.buttonSubmit.tap()
        // The message step's submit is followed by the report's own submit, which sends the
        // report.
        report.binding.buttonSubmit.tap()
        idleUntil(30_000) { activity.supportFragmentManager.find(NotificationSuccessBottomSheet::class.java) != null }

        assertNotNull(activity.supportFragmentManager.find(NotificationSuccessBottomSheet::class.java))
        // The picked participant and, as the backend adds them, the reporter.
        assertEquals(setOf(backendUser(cleo).id, backendUser(email).id), reportedParticipants(chatId)?.toSet())
    }

    /** The participants the backend's report on the chat names. */
    @Suppress("UNCHECKED_CAST")
    private fun reportedParticipants(chatId: Long): List<Int>? {
        // getDeclaredField sees only fields declared on the object's own class, not on its
        // superclasses.
        fun Any.field(name: String): Any? = javaClass.getDeclaredField(name).also { it.isAccessible = true }.get(this)
        val state = SignedInApp.backend.server.field("state")!!
        return synchronized(state) {
            (state.field("chatReports") as Map<Any, Any>).values.firstOrNull { it.field("chatId") == chatId }?.let { (it.field("participants") as List<Int>).toList() }
        }
    }

    @Test
    fun leavingAGroupTakesTheUserOutAndBackToTheChats() {
        val email = SignedInApp.newAccount()
        // The group holds the colleague, [email] and one more new account, so it still has members
        // after [email] leaves.
        val chatId = chatWith(email, group = true, others = listOf(backendUser(SignedInApp.newAccount()).id))
        val activity = openSettings(email, chatId)

        activity.screen.heldViewModel<EditGroupChatInfoViewModel>().dynamicData.button(R.string.chat_settings_action_leave).onClick()
        confirm()
        // Leaving returns the app to dashboardFragment; the poll allows up to 20 seconds for the
        // backend call.
        idleUntil(20_000) { activity.topNav.currentDestination?.id == R.id.dashboardFragment }

        assertEquals(R.id.dashboardFragment, activity.topNav.currentDestination?.id)
        // getChats("") lists the user's chats on the backend; the left group must no longer be
        // among them.
        assertTrue(runBlocking { backendApi(email).getChats("") }.none { it.id == chatId })
    }
}
