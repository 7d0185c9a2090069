package org.evvoto.chat.flow.unauthenticated

import androidx.recyclerview.widget.ListAdapter
import de.evvoto.app.R
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.evvoto.chat.AppStartRunner
import org.evvoto.chat.app.NavGraphDirections
import org.evvoto.chat.core.domain.LoginTokenState
import org.evvoto.chat.core.domain.LoginType
import org.evvoto.chat.core.interactors.ForgotPasswordInteractorImpl
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.adapters.NewPasswordInputItem
import org.evvoto.chat.flow.unauthenticated.forgot.ForgotPasswordFragment
import org.evvoto.chat.flow.unauthenticated.forgot.new_password.ForgotPasswordSetPasswordFragment
import org.evvoto.chat.flow.unauthenticated.login.LoginFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** D1-D4: the reset mail is requested from login, and the mailed token sets the new password. */
@RunWith(AppStartRunner::class)
class ForgotPasswordScreensTest : SignInScreens() {

    @Test
    fun resetRequestFromLoginMailsTheLink() {
        StubBackend(server).register("fay@example.org", "Secret123")
        val host = open(R.id.loginFragment)
        (host.screen as LoginFragment).binding.buttonForgot.performClick()
        idle { host.destination() == R.id.forgotFragment }

        with((host.screen as ForgotPasswordFragment).binding) {
            emailInput.setText("fay@example.org")
            idle { buttonNext.isEnabled }
            buttonNext.performClick()
        }

        idle { host.destination() == R.id.forgotEmailSentFragment }
        assertNotNull(server.lastLinkFor("fay@example.org"))
    }

    @Test
    fun theMailedTokenSetsTheNewPassword() {
        val backend = StubBackend(server)
        backend.register("gus@example.org", "Secret123")
        runBlocking { ForgotPasswordInteractorImpl(backend.api).forgottenPassword("gus@example.org").toList() }
        val token = server.lastLinkFor("gus@example.org")!!.toHttpUrl().queryParameter("doiToken")!!
        val host = open()
        host.navController.navigate(NavGraphDirections.toForgotPasswordSetPasswordFragment(token))
        idle()

        val screen = host.screen as ForgotPasswordSetPasswordFragment
        val input = screen.binding.dynamicList.items().filterIsInstance<NewPasswordInputItem>().single()
        input.inputNewPassword("Changed123!")
        input.inputNewPasswordRepeat("Changed123!")
        idle()
        val button = screen.binding.footerList.items().single().let { it.javaClass.getMethod("getButton").invoke(it) as ButtonValue }
        assertTrue(button.enabled)
        button.onClick()

        idle { host.destination() == R.id.forgotPasswordResultFragment }
        val login = runBlocking { backend.api.login(LoginType.Basic("gus@example.org", "Changed123!", false)) }
        assertTrue(login is LoginTokenState.Onboarding)
    }

    private fun androidx.recyclerview.widget.RecyclerView.items(): List<Any> = (adapter as ListAdapter<*, *>).currentList
}
