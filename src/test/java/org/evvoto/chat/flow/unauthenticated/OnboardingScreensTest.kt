package org.evvoto.chat.flow.unauthenticated

import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import de.evvoto.app.R
import java.time.LocalDate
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
import org.evvoto.chat.flow.global.microsite.MicrositeFragment
import org.evvoto.chat.flow.unauthenticated.gdpr.GdprUpdateFragment
import org.evvoto.chat.flow.unauthenticated.login.LoginFragment
import org.evvoto.chat.flow.unauthenticated.onboarding.pending.PendingFragment
import org.evvoto.chat.flow.unauthenticated.onboarding.terms.TermsFragment
import org.evvoto.chat.flow.unauthenticated.onboarding.voucher.VoucherOnboardingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * E1-E3: a new account's first login shows the terms; accepting them, or a voucher, joins the
 * company, or leaves the join pending while the company validates new members; an updated privacy notice is accepted at login before the dashboard opens.
 */
@RunWith(AppStartRunner::class)
class OnboardingScreensTest : SignInScreens() {

    private fun RecyclerView.items(): List<Any> = (adapter as ListAdapter<*, *>).currentList

    private fun logIn(email: String): MainActivity {
        val host = open(R.id.loginFragment)
        with((host.screen as LoginFragment).binding) {
            nameInput.setText(email)
            passInput.setText("Secret123")
            idle()
            buttonNext.performClick()
        }
        return host
    }

    @Test
    fun acceptingTheTermsJoinsTheCompany() {
        val backend = StubBackend(server)
        backend.register("hal@example.org", "Secret123")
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
        StubBackend(server).register("kay@example.org", "Secret123")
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
    fun theVoucherJoinsTheCompanyAndLeadsToTheTerms() {
        val backend = StubBackend(server)
        backend.register("jon@example.org", "Secret123")
        val host = logIn("jon@example.org")
        idle { host.destination() == R.id.onboardingTermsFragment }
        // The stand-in answers every new account with the terms; the voucher screen is opened by its id.
        host.topNav.navigate(R.id.voucherOnboardingFragment)
        idle()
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

        val voucher = (host.screen as VoucherOnboardingFragment).binding
        idle { voucher.dynamicList.items().any { it is InputFieldItem } }
        // The bar's cancel shows its word, here and on the terms the voucher leads to.
        assertEquals(host.getString(R.string.cancel_button), host.screen.requireView().findViewById<TextView>(R.id.button_right)?.text.toString())
        voucher.dynamicList.items().filterIsInstance<DatePickerItem>().single().onDateSelected(LocalDate.of(1990, 5, 17))
        voucher.dynamicList.items().filterIsInstance<InputFieldItem>().single().onTextChanged("1000")
        voucher.dynamicList.items().filterIsInstance<CheckboxFieldItem>().single().onAcceptChanged(true)
        idle { voucher.footerList.items().filterIsInstance<FullButtonItem>().single().button.enabled }
        voucher.footerList.items().filterIsInstance<FullButtonItem>().single().button.onClick()

        idle { host.destination() == R.id.onboardingTermsFragment }
        idle { host.screen.requireView().findViewById<TextView>(R.id.button_right)?.isShown == true }
        assertEquals(host.getString(R.string.cancel_button), host.screen.requireView().findViewById<TextView>(R.id.button_right)?.text.toString())
        val login = runBlocking { backend.api.login(LoginType.Basic("jon@example.org", "Secret123", false)) }
        assertTrue(login is LoginTokenState.LoggedIn)
    }
}
