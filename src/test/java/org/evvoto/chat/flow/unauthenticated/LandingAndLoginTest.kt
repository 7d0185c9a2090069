/*
 * Drives landing, login, invitation links and the version check through the app's screens, using
 * helpers from SignInScreens: open gives the host at a destination or link, touch and typeKeys act
 * on views, and idle waits for conditions. Tests that need accounts register or onboard them on a
 * StubBackend built over the shared server. The version test raises the minimum client version
 * through a system property and clears it in finally, so later tests see the default.
 */
package org.evvoto.chat.flow.unauthenticated

import android.content.DialogInterface
import android.text.method.PasswordTransformationMethod
import android.view.View
import de.evvoto.app.R
import org.evvoto.chat.AppStartRunner
import org.evvoto.chat.flow.global.bottomsheet.BottomSheetFragment
import org.evvoto.chat.flow.unauthenticated.landing.LandingFragment
import org.evvoto.chat.flow.unauthenticated.landing.LandingHelpFragmanet
import org.evvoto.chat.flow.unauthenticated.login.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/**
 * B1 landing, B2 login, B3 a link's prefilled login and B5 the version check through the app's
 * screens, against the backend stand-in.
 */
@RunWith(AppStartRunner::class)
class LandingAndLoginTest : SignInScreens() {

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun landingOpensLoginRegistrationAndHelp() {
        val host = open()
        // Landing's view is made anew each time the screen shows again.
        fun landing() = (host.screen as LandingFragment).binding
        // Each landing button is touched, its destination checked, and the back stack popped to
        // return to landing before the next button.
        landing().buttonRegister.touch(); idle()
        assertEquals(R.id.registerBeginningFragment, host.destination())
        host.topNav.popBackStack(); idle()
        landing().buttonLogin.touch(); idle()
        assertEquals(R.id.loginFragment, host.destination())
        host.topNav.popBackStack(); idle()

        // Help opens in the app's bottom sheet over landing, and its Cancel closes the sheet.
        landing().buttonHelp.touch()
        idle { host.destination() == R.id.customBottomsheetFragment }
        // The sheet is found among the child fragments of the nav host, and single fails if there
        // is none or more than one.
        val sheet = host.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.filterIsInstance<BottomSheetFragment>().single()
        // Help is the primary navigation fragment of the sheet's own nav host, and both can be
        // null while the sheet is still opening, hence the safe calls.
        fun help() = sheet.childFragmentManager.findFragmentById(R.id.bottomsheet_nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment
        // The test waits until the help view is actually shown before touching its button.
        idle { (help() as? LandingHelpFragmanet)?.view?.isShown == true }
        help()!!.requireView().findViewById<View>(R.id.button_cancel)!!.touch()
        idle { host.destination() == R.id.landingFragment }
        // After Cancel, landing is the destination again and the sheet's dialog is not showing, or
        // was never created.
        assertFalse(sheet.dialog?.isShowing == true)
    }

    @Test
    fun loginOfANewAccountOpensTheTerms() {
        // Her member number places the account in the company: its first login opens the terms.
        StubBackend(server).register("bea@example.org", "Secret123", memberId = "4710")
        val host = open(R.id.loginFragment)
        val login = host.screen as LoginFragment
        // The fields as a user tells them apart, by the hints of the layouts that hold them.
        assertEquals(listOf("E-mail", "Password"), listOf(login.binding.nameWrapper.hint, login.binding.passWrapper.hint).map { it.toString() })
        login.binding.nameWrapper.editText!!.setText("bea@example.org")
        // The password is typed key by key, while the email is set in one call.
        typeKeys("Secret123") { login.binding.passWrapper.editText!! }
        idle()
        // Only the two labelled fields show, the password masked.
        assertFalse(login.binding.edtPublicAddress.isShown || login.binding.edtUserId.isShown)
        assertTrue(login.binding.passInput.transformationMethod is PasswordTransformationMethod)
        assertTrue(login.binding.buttonNext.isEnabled)

        login.binding.buttonNext.performClick()

        // Waiting for any move away from login, rather than for the terms screen, lets a wrong
        // destination fail at the assertion instead of timing out.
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
        // A refused login shows a toast, after which the host stays on login and the loading view
        // is hidden.
        idle { ShadowToast.getLatestToast() != null }
        assertEquals(R.id.loginFragment, host.destination())
        assertFalse(login.binding.loading.root.isShown)
    }

    @Test
    fun anInvitationLinkPrefillsTheLogin() {
        // The hint parameter is URL-encoded, and login must show it decoded.
        val host = open(link = "https://app.chat-service.example/einladung/tok7?hint=ivy%40example.org")
        (host.screen as LandingFragment).binding.buttonLogin.performClick()
        idle { host.destination() == R.id.loginFragment }
        assertEquals("ivy@example.org", (host.screen as LoginFragment).binding.nameInput.text.toString())
    }

    @Test
    fun anInvitationRegisterLinkLocksTheLoginItLooksUp() {
        val backend = StubBackend(server)
        backend.onboard("lou@example.org", "Secret123")
        backend.register("max@example.org", "Secret123")
        // The invitation code becomes swt_qrcode, and hint is only a name here, so the address
        // that login shows must come from looking the code up.
        val code = backend.invite("lou@example.org", "Secret123", "max@example.org")
        val host = open(link = "https://app.chat-service.example/register_from_invitation?swt_qrcode=$code&hint=Max")
        (host.screen as LandingFragment).binding.buttonLogin.performClick()
        idle { host.destination() == R.id.loginFragment }

        val name = (host.screen as LoginFragment).binding.nameInput
        // The address arrives after that lookup, so the test waits for it and then requires the
        // field to be disabled.
        idle { name.text.toString() == "max@example.org" }
        assertFalse(name.isEnabled)
    }

    @Test
    fun anOutdatedAppIsSentToTheStore() {
        // The property is set before open so that the version check the app runs while opening
        // reads it.
        System.setProperty("stubs.minimumClientVersion", "9.9.9")
        try {
            val update = open(R.id.loginFragment).getString(R.string.version_check_update_required)
            // The wait ends when the latest alert dialog's message, read through its shadow,
            // equals the update text.
            idle { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message.toString() } == update }
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
            // Started activities are drained from the application rather than from the host, and
            // one must carry the store listing as its data.
            val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            assertTrue(started.any { it.dataString == "market://details?id=de.evvoto.app" })
        } finally {
            // The property is cleared even when the test fails.
            System.clearProperty("stubs.minimumClientVersion")
        }
    }
}
