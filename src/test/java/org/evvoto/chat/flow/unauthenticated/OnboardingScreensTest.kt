package org.evvoto.chat.flow.unauthenticated

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import de.evvoto.app.R
import kotlinx.coroutines.runBlocking
import org.evvoto.chat.AppStartRunner
import org.evvoto.chat.core.domain.LoginTokenState
import org.evvoto.chat.core.domain.LoginType
import org.evvoto.chat.flow.adapters.CheckboxFieldItem
import org.evvoto.chat.flow.adapters.FullButtonItem
import org.evvoto.chat.flow.unauthenticated.login.LoginFragment
import org.evvoto.chat.flow.unauthenticated.onboarding.terms.TermsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * E2: a new account's first login shows the terms; accepting them joins the company and signs in
 * to the dashboard (whose chat list waits on the chats part).
 */
@RunWith(AppStartRunner::class)
class OnboardingScreensTest : SignInScreens() {

    private fun RecyclerView.items(): List<Any> = (adapter as ListAdapter<*, *>).currentList

    @Test
    fun acceptingTheTermsJoinsTheCompany() {
        val backend = StubBackend(server)
        backend.register("hal@example.org", "Secret123")
        val host = open(R.id.loginFragment)
        with((host.screen as LoginFragment).binding) {
            nameInput.setText("hal@example.org")
            passInput.setText("Secret123")
            idle()
            buttonNext.performClick()
        }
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
}
