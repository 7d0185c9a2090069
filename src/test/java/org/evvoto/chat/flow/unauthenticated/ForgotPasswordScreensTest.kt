package org.evvoto.chat.flow.unauthenticated

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import de.evvoto.app.R
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.evvoto.chat.AppStartRunner
import org.evvoto.chat.core.domain.LoginTokenState
import org.evvoto.chat.core.domain.LoginType
import org.evvoto.chat.core.interactors.ForgotPasswordInteractorImpl
import org.evvoto.chat.flow.unauthenticated.forgot.ForgotPasswordFragment
import org.evvoto.chat.flow.unauthenticated.forgot.email_sent.ForgotPasswordEmailSentFragment
import org.evvoto.chat.flow.unauthenticated.forgot.new_password.ForgotPasswordSetPasswordFragment
import org.evvoto.chat.flow.unauthenticated.forgot.success.ForgotPasswordResultFragment
import org.evvoto.chat.flow.unauthenticated.landing.LandingFragment
import org.evvoto.chat.flow.unauthenticated.login.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** D1-D4 and B3: the reset mail is requested from login, and the mailed link sets the new password. */
@RunWith(AppStartRunner::class)
class ForgotPasswordScreensTest : SignInScreens() {

    @Test
    fun resetRequestFromLoginMailsTheLink() {
        StubBackend(server).register("fay@example.org", "Secret123")
        val host = open(R.id.loginFragment)
        val forgot = (host.screen as LoginFragment).binding.buttonForgot
        assertTrue(forgot.isShown && forgot.text.isNotBlank())
        forgot.performClick()
        idle { host.destination() == R.id.forgotFragment }

        with((host.screen as ForgotPasswordFragment).binding) {
            emailInput.setText("fay@example.org")
            idle { buttonNext.isEnabled }
            buttonNext.performClick()
        }

        idle { host.destination() == R.id.forgotEmailSentFragment }
        assertNotNull(server.lastLinkFor("fay@example.org"))

        (host.screen as ForgotPasswordEmailSentFragment).binding.buttonNext.performClick()
        idle { host.destination() == R.id.loginFragment }
        val started = generateSequence { shadowOf(host).nextStartedActivity }
        assertTrue(started.any { it.action == Intent.ACTION_CHOOSER })
    }

    @Test
    fun theMailedLinkSetsTheNewPasswordAndLeadsBackToLogin() {
        val backend = StubBackend(server)
        backend.register("gus@example.org", "Secret123")
        runBlocking { ForgotPasswordInteractorImpl(backend.api).forgottenPassword("gus@example.org").toList() }
        val host = open(link = server.lastLinkFor("gus@example.org"))
        (host.screen as LandingFragment).binding.buttonLogin.performClick()
        idle { host.destination() == R.id.forgotPasswordSetPasswordFragment }

        val screen = (host.screen as ForgotPasswordSetPasswordFragment).binding
        screen.dynamicList.row().requireViewById<EditText>(R.id.input_new_password).setText("Changed123")
        screen.dynamicList.row().requireViewById<EditText>(R.id.input_new_password_repeat).setText("Changed123")
        idle { screen.footerList.row().requireViewById<View>(R.id.button).isEnabled }
        screen.footerList.row().requireViewById<View>(R.id.button).performClick()

        idle { host.destination() == R.id.forgotPasswordResultFragment }
        (host.screen as ForgotPasswordResultFragment).binding.footerList.row().requireViewById<View>(R.id.button).performClick()
        idle { host.destination() == R.id.loginFragment }
        idle()
        assertEquals(R.id.loginFragment, host.destination())
        val login = runBlocking { backend.api.login(LoginType.Basic("gus@example.org", "Changed123", false)) }
        assertTrue(login is LoginTokenState.Onboarding)
    }

    private fun RecyclerView.row(): View = findViewHolderForAdapterPosition(0)!!.itemView
}
