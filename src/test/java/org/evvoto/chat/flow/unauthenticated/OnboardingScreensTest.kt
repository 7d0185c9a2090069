package org.evvoto.chat.flow.unauthenticated

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import de.evvoto.app.R
import kotlinx.coroutines.runBlocking
import org.evvoto.chat.AppStartRunner
import org.evvoto.chat.MainActivity
import org.evvoto.chat.core.domain.LoginTokenState
import org.evvoto.chat.core.domain.LoginType
import org.evvoto.chat.flow.adapters.CheckboxFieldItem
import org.evvoto.chat.flow.adapters.DatePickerItem
import org.evvoto.chat.flow.adapters.FullButtonItem
import org.evvoto.chat.flow.adapters.GdprButtonItem
import org.evvoto.chat.flow.adapters.InputFieldItem
import org.evvoto.chat.flow.adapters.TitleSubtitleItem
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.BearerInterceptor
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.restApi
import org.evvoto.chat.flow.global.microsite.MicrositeFragment
import org.evvoto.chat.flow.unauthenticated.gdpr.GdprUpdateFragment
import org.evvoto.chat.flow.unauthenticated.login.LoginFragment
import org.evvoto.chat.flow.unauthenticated.onboarding.pending.PendingFragment
import org.evvoto.chat.flow.unauthenticated.onboarding.terms.TermsFragment
import org.evvoto.chat.flow.unauthenticated.onboarding.voucher.VoucherOnboardingFragment
import org.evvoto.chat.flow.unauthenticated.onboarding.whitelist.WhitelistFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * E1-E3: a new account's first login shows the terms, or voucher onboarding when neither a member
 * number nor an invitation places it in a company; accepting the terms, or a voucher, joins the
 * company, or leaves the join pending while the company validates new members; an updated privacy notice is accepted at login before the dashboard opens.
 */
@RunWith(AppStartRunner::class)
class OnboardingScreensTest : SignInScreens() {

    private fun RecyclerView.items(): List<Any> = (adapter as ListAdapter<*, *>).currentList

    /** The view [id] of the row that shows the list's first item of type [I], as the list laid it out. */
    private inline fun <reified I> RecyclerView.row(id: Int): View =
        findViewHolderForAdapterPosition(items().indexOfFirst { it is I })!!.itemView.findViewById(id)!!

    private fun logIn(email: String): MainActivity {
        val host = open(R.id.loginFragment)
        with((host.screen as LoginFragment).binding) {
            typeKeys(email) { nameInput }
            typeKeys("Secret123") { passInput }
            idle()
            buttonNext.touch()
        }
        return host
    }

    @Test
    fun acceptingTheTermsJoinsTheCompany() {
        val backend = StubBackend(server)
        // A member number places the account in the company, so its first login shows the terms.
        backend.register("hal@example.org", "Secret123", memberId = "4711")
        val host = logIn("hal@example.org")
        idle { host.destination() == R.id.onboardingTermsFragment }
        val terms = host.screen as TermsFragment
        idle { terms.binding.dynamicList.items().any { it is FullButtonItem } }
        assertFalse(terms.binding.dynamicList.items().filterIsInstance<FullButtonItem>().single().button.enabled)

        terms.binding.dynamicList.items().filterIsInstance<CheckboxFieldItem>().single().onAcceptChanged(true)
        idle { terms.binding.dynamicList.items().filterIsInstance<FullButtonItem>().single().button.enabled }
        terms.binding.dynamicList.items().filterIsInstance<FullButtonItem>().single().button.onClick()

        idle { host.destination() != R.id.onboardingTermsFragment }
        assertEquals(R.id.dashboardFragment, host.destination())
        val login = runBlocking { backend.api.login(LoginType.Basic("hal@example.org", "Secret123", false)) }
        assertTrue(login is LoginTokenState.LoggedIn)
    }

    @Test
    fun aJoinTheCompanyMustValidateShowsThePendingScreen() {
        StubBackend(server).register("kay@example.org", "Secret123", memberId = "4712")
        server.validateNewMembers(true)
        try {
            val host = logIn("kay@example.org")
            idle { host.destination() == R.id.onboardingTermsFragment }
            val terms = host.screen as TermsFragment
            idle { terms.binding.dynamicList.items().any { it is FullButtonItem } }
            terms.binding.dynamicList.items().filterIsInstance<CheckboxFieldItem>().single().onAcceptChanged(true)
            idle { terms.binding.dynamicList.items().filterIsInstance<FullButtonItem>().single().button.enabled }
            terms.binding.dynamicList.items().filterIsInstance<FullButtonItem>().single().button.onClick()

            idle { host.destination() == R.id.onboardingPendingFragment }
            (host.screen as PendingFragment).binding.buttonNext.performClick()
            idle { host.destination() == R.id.loginFragment }
        } finally {
            server.validateNewMembers(false)
        }
    }

    @Test
    fun anUpdatedPrivacyNoticeIsAcceptedAtLogin() {
        val backend = StubBackend(server)
        backend.onboard("ida@example.org", "Secret123")
        server.publishPrivacyUpdate()

        val host = logIn("ida@example.org")
        idle { host.destination() == R.id.gdprUpdateFragment }
        val document = (host.screen as GdprUpdateFragment).binding.dynamicList
        idle { document.items().any { it is GdprButtonItem } }
        document.items().filterIsInstance<GdprButtonItem>().first().button.onClick()

        idle { host.destination() == R.id.dashboardFragment }
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun theVoucherJoinsTheCompanyAndLeadsToTheTerms() {
        val backend = StubBackend(server)
        // Neither a member number nor an invitation places the account in a company: it joins one by voucher.
        backend.register("jon@example.org", "Secret123")
        val host = logIn("jon@example.org")
        idle { host.destination() == R.id.voucherOnboardingFragment }
        // The privacy note's link opens its page, whose bar's back icon gives its word and leads back.
        idle { (host.screen as VoucherOnboardingFragment).binding.dynamicList.items().any { it is TitleSubtitleItem } }
        (host.screen as VoucherOnboardingFragment).binding.dynamicList.items().filterIsInstance<TitleSubtitleItem>().single().onLinkClicked!!()
        idle { host.screen is MicrositeFragment }
        val page = shadowOf(host.screen.requireView().findViewById<WebView>(R.id.microsite)!!).lastLoadDataWithBaseURL
        assertTrue(page.data.contains(host.getString(R.string.onboarding_voucher_gdpr_description)))
        val back = host.screen.requireView().findViewById<Toolbar>(R.id.toolbar)!!.children.filterIsInstance<ImageButton>().single { it.isShown }
        assertEquals(host.getString(R.string.back_button), back.contentDescription)
        back.performClick()
        idle { host.destination() == R.id.voucherOnboardingFragment }
        // The bar's cancel shows its word, here and on the terms the voucher leads to.
        assertEquals(host.getString(R.string.cancel_button), host.screen.requireView().findViewById<TextView>(R.id.button_right)?.text.toString())

        // A wrong voucher is refused with its message; login offers the voucher again, and the right one joins its company, the second.
        enterVoucher(host, "999")
        idle { host.destination() == R.id.onboardingWhitelistFragment }
        val refused = (host.screen as WhitelistFragment).binding
        assertEquals(host.getString(R.string.user_voucher_117), refused.screenText.text.toString())
        refused.buttonNext.touch()
        idle { host.destination() == R.id.loginFragment }
        (host.screen as LoginFragment).binding.buttonNext.touch()
        idle { host.destination() == R.id.voucherOnboardingFragment }
        enterVoucher(host, "2000")

        idle { host.destination() == R.id.onboardingTermsFragment }
        idle { host.screen.requireView().findViewById<TextView>(R.id.button_right)?.isShown == true }
        assertEquals(host.getString(R.string.cancel_button), host.screen.requireView().findViewById<TextView>(R.id.button_right)?.text.toString())
        val terms = (host.screen as TermsFragment).binding.dynamicList
        idle { terms.items().any { it is FullButtonItem } }
        terms.scrollToPosition(terms.items().indexOfFirst { it is CheckboxFieldItem }); idle()
        terms.row<CheckboxFieldItem>(R.id.checkbox_accept).touch()
        terms.scrollToPosition(terms.items().indexOfFirst { it is FullButtonItem })
        idle { terms.items().filterIsInstance<FullButtonItem>().single().button.enabled }
        terms.row<FullButtonItem>(R.id.button).touch()
        idle { host.destination() == R.id.dashboardFragment }
        // Accepting the terms keeps the account in the company its voucher placed it in.
        val login = runBlocking { backend.api.login(LoginType.Basic("jon@example.org", "Secret123", false)) } as LoginTokenState.LoggedIn
        val companies = runBlocking { backend.restApi(BearerInterceptor(login.tokens.accessToken.value)).getCompanies() }
        assertEquals(listOf("Evvoto Second Company" to true), companies.map { it.name to it.selected })
    }

    /** Picks the birth date, types [code] key by key, accepts the data protection note and confirms, each with a touch. */
    private fun enterVoucher(host: MainActivity, code: String) {
        val voucher = (host.screen as VoucherOnboardingFragment).binding
        idle { voucher.dynamicList.items().any { it is InputFieldItem } }
        voucher.dynamicList.row<DatePickerItem>(R.id.input).touch()
        idle { ShadowDialog.getLatestDialog() is DatePickerDialog && ShadowDialog.getLatestDialog().isShowing }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1990, 4, 17) }.getButton(DialogInterface.BUTTON_POSITIVE).touch()
        idle()
        typeKeys(code) { voucher.dynamicList.row<InputFieldItem>(R.id.input) as EditText }
        voucher.dynamicList.row<CheckboxFieldItem>(R.id.checkbox_accept).touch()
        idle { voucher.footerList.items().filterIsInstance<FullButtonItem>().single().button.enabled }
        voucher.footerList.row<FullButtonItem>(R.id.button).touch()
    }
}
