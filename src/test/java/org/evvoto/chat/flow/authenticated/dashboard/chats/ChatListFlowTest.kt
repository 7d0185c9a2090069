package org.evvoto.chat.flow.authenticated.dashboard.chats

import android.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.evvoto.app.R
import kotlinx.coroutines.runBlocking
import org.evvoto.chat.AppStartRunner
import org.evvoto.chat.MainActivity
import org.evvoto.chat.core.api.RestApiImpl
import org.evvoto.chat.flow.authenticated.dashboard.DashboardFragment
import org.evvoto.chat.flow.authenticated.dashboard.latest
import org.evvoto.chat.helpers.BaseListAdapter
import androidx.lifecycle.ViewModelProvider
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.backendApi
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.backendUser
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.idleUntil
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.screen
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.tab
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.tap
import com.bridabex.android.common.model.EThreeParams
import com.bridabex.android.ethree.interaction.EThree
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** G1, G3, G4: the chat list as the dashboard's chats tab shows it, against the backend stand-in. */
@RunWith(AppStartRunner::class)
class ChatListFlowTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = SignedInApp.start()
    }

    /** A colleague's 1:1 chat with [email], in which the colleague wrote [text]. */
    private fun chatFrom(colleague: RestApiImpl, email: String, text: String): Long {
        val chat = runBlocking { colleague.createChat("", "", listOf(backendUser(email).id), null, false, false) }
        runBlocking { colleague.sendMessage(chat.id, null, text, "m-${System.nanoTime()}", false, null, null, null, null) }
        return chat.id
    }

    /** [text] as the colleague's app encrypts it for [email], whose app published its key when it started. */
    private fun encrypted(colleague: RestApiImpl, email: String, text: String): String {
        val three = EThree(EThreeParams("prod-${runBlocking { colleague.fetchUser() }.id}", { runBlocking { colleague.fetchUserToken() } }, RuntimeEnvironment.getApplication()))
        three.register().execute()
        val user = listOf("prod-${backendUser(email).id}")
        idleUntil(20_000) { runCatching { three.findUsers(user, true).get() }.isSuccess }
        return three.authEncrypt(text, three.findUsers(user, true).get())
    }

    /** Signs in, starts the app and shows the chats tab. */
    private fun startAtChats(email: String): MainActivity {
        SignedInApp.signIn(email)
        val activity = SignedInApp.startApp()
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.chat_list
        idleUntil { activity.tab is ChatsFragment }
        return activity
    }

    /** The ids of the rows the chat list shows once [shown] holds them, the clock moving on (the list is debounced). */
    private fun MainActivity.rows(shown: (List<Any>) -> Boolean = { true }): List<Any> =
        ViewModelProvider(this)[ChatsViewModel::class.java].searchedData.latest { rows -> shown(rows.map { it.id }) }.map { it.id }

    /** G1 and W5 on an account whose list opens empty: a colleague's first chat and its two messages show on the open list. */
    @Test
    @Config(qualifiers = "h800dp")
    fun aChatAColleagueWritesInShowsInTheOpenList() {
        val email = SignedInApp.newAccount()
        val activity = startAtChats(email)
        assertEquals(emptyList<Any>(), activity.rows())

        val colleague = backendApi(SignedInApp.newAccount())
        // The second message is encrypted: its row's preview reads it decrypted.
        val secret = encrypted(colleague, email, "Are you there?")
        val chatId = runBlocking { colleague.createChat("", "", listOf(backendUser(email).id), null, false, false) }.id
        idleUntil(1_000) { false } // the app hears of the chat before the colleague writes in it
        runBlocking {
            colleague.sendMessage(chatId, null, "Hello there", "m-${System.nanoTime()}", false, null, null, null, null)
            colleague.sendMessage(chatId, null, secret, "m-${System.nanoTime()}", true, null, null, null, null)
        }

        val list = (activity.tab as ChatsFragment).binding.list
        fun shown() = (0 until list.childCount).map { (list.getChildViewHolder(list.getChildAt(it)) as ChatRoomViewHolder).binding.labelChatsMessage.text.toString() }
        // The search field sits first under the app bar, above the list.
        (activity.tab as ChatsFragment).binding.let { assertTrue(it.inputChatsSearch.top == 0 && it.inputChatsSearch.bottom <= it.list.top) }
        idleUntil(20_000) { SignedInApp.drawn(); shown() == listOf("Are you there?") }
        assertEquals(listOf("Are you there?"), shown())
        assertEquals(listOf<Any>(chatId), activity.rows())
    }

    @Test
    @Config(qualifiers = "h800dp") // a phone's height: the dashboard's header leaves the list no room on Robolectric's 470dp
    fun theEditBarDeletesAndMarksReadTheSelectedChats() {
        val email = SignedInApp.newAccount()
        val read = chatFrom(backendApi(SignedInApp.newAccount()), email, "Read me")
        val gone = chatFrom(backendApi(SignedInApp.newAccount()), email, "Delete me")
        val activity = startAtChats(email)
        activity.rows { it.size == 2 }
        val dashboard = (activity.screen as DashboardFragment).binding
        val list = (activity.tab as ChatsFragment).binding.list
        // The row's view as the list lays it out now (its order can lag behind the view model's after a change).
        fun at(id: Long) = (list.adapter as BaseListAdapter<*>).currentList.indexOfFirst { it.id == id }
        fun row(id: Long) = idleUntil { at(id) >= 0 && list.findViewHolderForAdapterPosition(at(id)) != null }.let { list.findViewHolderForAdapterPosition(at(id))!!.itemView }

        dashboard.buttonHeaderLeft.tap()
        row(read).tap()
        fun unread() = runBlocking { backendApi(email).getChats("") }.first { it.id == read }.unreadCount
        assertEquals(1L, unread())
        dashboard.editModeReadAll.tap()
        idleUntil(10_000) { unread() == 0L }
        assertEquals(0L, unread())
        // The app's answer to the read ends the edit mode: the user sees the bar close before editing again (a late answer ends the next edit).
        idleUntil(10_000) { !dashboard.editModeBar.isShown }
        val chats = ViewModelProvider(activity)[ChatsViewModel::class.java]
        // ...and the list showing the chat read (no badge) before editing again.
        chats.searchedData.latest { rows -> rows.any { it.id == read && it.unread == null } }

        dashboard.buttonHeaderLeft.tap()
        row(gone).tap()
        // The user sees the tapped chat checked before deleting.
        idleUntil(10_000) { chats.selectedItems.value?.map { it.id } == listOf(gone) }
        dashboard.editModeDelete.tap()
        ShadowAlertDialog.getLatestAlertDialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(listOf<Any>(read), activity.rows { gone !in it })
        assertTrue(runBlocking { backendApi(email).getChats("") }.none { it.id == gone })
    }
}
