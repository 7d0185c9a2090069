package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.app.AlertDialog
import android.os.Looper
import java.time.Duration
import androidx.lifecycle.ViewModelProvider
import de.evvoto.app.R
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.evvoto.chat.AppStartRunner
import org.evvoto.chat.core.domain.LoginTokenState
import org.evvoto.chat.core.domain.LoginType
import org.evvoto.chat.core.interactors.VoucherOnboardingInteractorImpl
import org.evvoto.chat.flow.authenticated.dashboard.DashboardViewModel
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.PASSWORD
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.screen
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.topNav
import org.evvoto.chat.flow.authenticated.dashboard.chats.ChatsViewModel
import org.evvoto.chat.flow.unauthenticated.invite
import org.evvoto.chat.flow.unauthenticated.onboardingTokens
import org.evvoto.chat.flow.unauthenticated.register
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.zalretix.commons.zalretix_commons.helpers.resolve

/**
 * H15: a member of two companies opens a chat of the company that is not the current one; the
 * conversation asks to switch, switches the account's current company at the backend stand-in and
 * then shows the chat's messages.
 */
@RunWith(AppStartRunner::class)
class ChatCompanySwitchTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = SignedInApp.start()
    }

    @Test
    fun openingAChatOfTheOtherCompanySwitchesToIt() {
        val backend = SignedInApp.backend
        val me = SignedInApp.newAccount()
        // A colleague of the second company (its voucher) invites me; signing in with the invitation joins it.
        val colleague = "second-${System.nanoTime()}@example.org"
        backend.register(colleague, PASSWORD)
        runBlocking { VoucherOnboardingInteractorImpl(backend.api).submit(backend.onboardingTokens(colleague, PASSWORD), LocalDate.of(1990, 5, 17), "2000", true) }
        val invitation = backend.invite(colleague, PASSWORD, me)
        val joined = runBlocking { backend.api.login(LoginType.Basic(me, PASSWORD, true).also { it.invitationToken = invitation }) }
        assertTrue(joined is LoginTokenState.LoggedIn)
        val second = SignedInApp.backendUser(colleague).companyId
        val chat = runBlocking { SignedInApp.backendApi(colleague).createChat("", null, listOf(SignedInApp.backendUser(me).id), null, false, false) }
        runBlocking { SignedInApp.backendApi(colleague).sendMessage(chat.id, null, "Welcome to the second company", "w-${chat.id}", false, null, null, null, null) }

        SignedInApp.signIn(me)
        val activity = SignedInApp.startApp()
        if (activity.topNav.currentDestination?.id != R.id.dashboardFragment) activity.topNav.navigate(R.id.dashboardFragment)
        ViewModelProvider(activity)[DashboardViewModel::class.java].selectedTab.value = R.id.chat_list
        SignedInApp.idleUntil { true }
        ViewModelProvider(activity)[ChatsViewModel::class.java].init(chat.id)
        SignedInApp.idleUntil { activity.topNav.currentDestination?.id == R.id.chatFragment }
        // MainActivity's root check may show its dialog first (on a host it takes for rooted): wait for the switch's.
        SignedInApp.idleUntil(20_000) { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message.contains("Evvoto Second Company") } == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(shadowOf(dialog).message.contains("Evvoto Second Company"))
        val screen = activity.screen as ChatFragment
        val shown = { screen.pagingAdapter.snapshot().items.mapNotNull { (it as? MessageItemAble)?.messageItem?.message?.resolve(activity) } }
        // The clock moves on too: the conversation debounces its chat on the main looper.
        val showsWelcome = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); "Welcome to the second company" in shown() }
        val waitForWelcome = { SignedInApp.idleUntil(15_000, showsWelcome) }
        waitForWelcome()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        SignedInApp.idleUntil(20_000) { SignedInApp.backendUser(me).companyId == second }
        assertEquals(second, SignedInApp.backendUser(me).companyId)

        // The switch empties the first company's stored data; the conversation fetches its messages again.
        SignedInApp.idleUntil(20_000) { screen.chatViewModel.finished.value == true }
        waitForWelcome()
        assertEquals(listOf("Welcome to the second company"), shown())
    }
}
