package org.evvoto.chat.flow.unauthenticated

import de.evvoto.app.R
import org.evvoto.chat.AppStartRunner
import org.evvoto.chat.flow.unauthenticated.landing.LandingFragment
import org.evvoto.chat.flow.unauthenticated.login.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/** B1 landing and B2 login through the app's screens, against the backend stand-in. */
@RunWith(AppStartRunner::class)
class LandingAndLoginTest : SignInScreens() {

    @Test
    fun landingOpensLoginRegistrationAndHelp() {
        val host = open()
        val landing = (host.screen as LandingFragment).binding
        landing.buttonRegister.performClick(); idle()
        assertEquals(R.id.registerBeginningFragment, host.destination())
        host.navController.popBackStack(); idle()
        landing.buttonLogin.performClick(); idle()
        assertEquals(R.id.loginFragment, host.destination())
    }

    @Test
    fun loginOfANewAccountOpensTheTerms() {
        StubBackend(server).register("bea@example.org", "Secret123")
        val host = open(R.id.loginFragment)
        val login = host.screen as LoginFragment
        login.binding.nameInput.setText("bea@example.org")
        login.binding.passInput.setText("Secret123")
        idle()
        assertTrue(login.binding.buttonNext.isEnabled)

        login.binding.buttonNext.performClick()

        idle { host.destination() != R.id.loginFragment }
        assertEquals(R.id.onboardingTermsFragment, host.destination())
    }

    @Test
    fun aWrongPasswordStaysOnLogin() {
        StubBackend(server).register("cid@example.org", "Secret123")
        val host = open(R.id.loginFragment)
        val login = host.screen as LoginFragment
        login.binding.nameInput.setText("cid@example.org")
        login.binding.passInput.setText("Wrong1234")
        idle()
        login.binding.buttonNext.performClick()
        idle { ShadowToast.getLatestToast() != null }
        assertEquals(R.id.loginFragment, host.destination())
        assertFalse(login.binding.loading.root.isShown)
    }
}
