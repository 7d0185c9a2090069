/*
 * Walks the forgot-password screens inside the app, using helpers from SignInScreens: open returns
 * the host activity at a destination or link, idle waits for a condition, and typeKeys enters
 * text. One test requests the reset from login, reaches the sent screen and returns to login. The
 * other opens the app from the link the server recorded, sets the new password in both fields, and
 * confirms that the password logs in. Each test registers its own account on a StubBackend built
 * over the shared server.
 */
package org.evvoto.chat.flow.unauthenticated

import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView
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
        // The button must be shown and carry a label, not merely exist.
        assertTrue(forgot.isShown && forgot.text.isNotBlank())
        forgot.performClick()
        idle { host.destination() == R.id.forgotFragment }

        with((host.screen as ForgotPasswordFragment).binding) {
            emailInput.setText("fay@example.org")
            // The click waits until Next is enabled for the entered address.
            idle { buttonNext.isEnabled }
            buttonNext.performClick()
        }

        idle { host.destination() == R.id.forgotEmailSentFragment }
        // Once the sent screen shows, the server must hold a link for the address.
        assertNotNull(server.lastLinkFor("fay@example.org"))

        (host.screen as ForgotPasswordEmailSentFragment).binding.buttonNext.performClick()
        idle { host.destination() == R.id.loginFragment }
        // generateSequence drains the activities the host started until nextStartedActivity
        // returns null, and one of them must be a chooser.
        val started = generateSequence { shadowOf(host).nextStartedActivity }
        assertTrue(started.any { it.action == Intent.ACTION_CHOOSER })
    }

    @Test
    fun theMailedLinkSetsTheNewPasswordAndLeadsBackToLogin() {
        val backend = StubBackend(server)
        backend.register("gus@example.org", "Secret123")
        // The reset is requested through the interactor rather than the screens, because this test
        // needs only the resulting link.
        runBlocking { ForgotPasswordInteractorImpl(backend.api).forgottenPassword("gus@example.org").toList() }
        // Opened from the link, the app shows landing, and its login button then routes to the
        // set-password screen.
        val host = open(link = server.lastLinkFor("gus@example.org"))
        (host.screen as LandingFragment).binding.buttonLogin.performClick()
        idle { host.destination() == R.id.forgotPasswordSetPasswordFragment }

        val screen = (host.screen as ForgotPasswordSetPasswordFragment).binding
        val fields = listOf(R.id.input_new_password, R.id.input_new_password_repeat)
        // Both fields sit in the list's first row, and each is passed to typeKeys as a lookup
        // rather than as a view.
        fields.forEach { id -> typeKeys("Changed123") { screen.dynamicList.row().requireViewById(id) } }
        // Each field keeps its own text, masked, under its label; the rules read as words.
        val row = screen.dynamicList.row()
        assertEquals(listOf("Changed123", "Changed123"), fields.map { row.requireViewById<EditText>(it).text.toString() })
        assertTrue(fields.all { row.requireViewById<EditText>(it).transformationMethod is PasswordTransformationMethod })
        assertEquals(
            listOf(host.getString(R.string.validation_minLength, 8), host.getString(R.string.validation_containsNumber),
                host.getString(R.string.validation_containsSpecialCharacters), host.getString(R.string.validation_containsUpperAndLower)),
            listOf(R.id.check_validation_minLength, R.id.check_validation_number, R.id.check_validation_special, R.id.check_validation_upperAndLower)
                .map { row.requireViewById<TextView>(it).text.toString() })
        // The footer button is awaited until enabled before it is clicked.
        idle { screen.footerList.row().requireViewById<View>(R.id.button).isEnabled }
        screen.footerList.row().requireViewById<View>(R.id.button).performClick()

        idle { host.destination() == R.id.forgotPasswordResultFragment }
        (host.screen as ForgotPasswordResultFragment).binding.footerList.row().requireViewById<View>(R.id.button).performClick()
        idle { host.destination() == R.id.loginFragment }
        // The extra idle lets remaining work run, and the assertion then checks that login is
        // still the destination.
        idle()
        assertEquals(R.id.loginFragment, host.destination())
        // The new password is accepted for this account, and login yields the Onboarding state.
        val login = runBlocking { backend.api.login(LoginType.Basic("gus@example.org", "Changed123", false)) }
        assertTrue(login is LoginTokenState.Onboarding)
    }

    /**
     * Position 0 must already be laid out, otherwise !! fails the test.
     */
    private fun RecyclerView.row(): View = findViewHolderForAdapterPosition(0)!!.itemView
}
