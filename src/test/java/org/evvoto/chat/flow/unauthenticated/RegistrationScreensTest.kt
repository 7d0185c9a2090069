/*
 * Drives the registration screens of MainActivity with real touches and key presses against the
 * StubServer that SignInScreens starts for the class, and checks each step's layout, validation
 * and navigation. registerThroughTheScreens walks from landing or login through the beginning,
 * credentials, details and captcha steps. It first leaves twice by Cancel, then makes a full pass,
 * and the tests wait for the destination the captcha submit opens. A second test registers the
 * address beforehand through StubBackend on the same server, so the same walk ends on the
 * already-member screen. The invitation test onboards an inviter, sends an invitation, and opens
 * the app from a link carrying its code.
 */
package org.evvoto.chat.flow.unauthenticated

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.text.method.PasswordTransformationMethod
import androidx.fragment.app.FragmentManager
import de.evvoto.app.R
import kotlinx.coroutines.runBlocking
import org.evvoto.chat.AppStartRunner
import org.evvoto.chat.MainActivity
import org.evvoto.chat.core.domain.Salutation
import org.evvoto.chat.flow.unauthenticated.landing.LandingFragment
import org.evvoto.chat.flow.unauthenticated.landing.LandingHelpFragmanet
import org.evvoto.chat.flow.unauthenticated.login.LoginFragment
import org.evvoto.chat.flow.unauthenticated.register.RegisterCredentialsFragment
import org.evvoto.chat.flow.unauthenticated.register.beginning.RegisterBeginningFragment
import org.evvoto.chat.flow.unauthenticated.register.captcha.RegisterCaptchaFragment
import org.evvoto.chat.flow.unauthenticated.register.details.RegisterDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * C1-C4, C6, C7: registration from its beginning through credentials, details and captcha to the
 * success screen, and the already-member screen for a taken address; C5: an invitation's link.
 */
@RunWith(AppStartRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class RegistrationScreensTest : SignInScreens() {

    /**
     * Begins a registration on landing, or on [from] (login), fills each step as a user does and
     * returns the host on the captcha step, Next pressed. The details step's Cancel, then the captcha
     * step's, first leave the registration, back where it began, which then begins it again.
     */
    private fun registerThroughTheScreens(email: String, registered: Boolean = false, from: Int? = null): MainActivity {
        // open(from) starts on landing, or navigates on to login when from is given; begun keeps
        // that destination, so each Cancel can be checked to return exactly there.
        val host = open(from)
        val begun = host.destination()
        // Each pass begins again from whichever screen begun is, so the button comes from landing
        // or, failing that, from login.
        fun toDetails(): RegisterDetailsFragment {
            // On any screen but landing the cast to LoginFragment must hold, or the test fails
            // with a ClassCastException.
            host.touch((host.screen as? LandingFragment)?.binding?.buttonRegister ?: (host.screen as LoginFragment).binding.buttonNoAccount)
            idle { host.destination() == R.id.registerBeginningFragment }
            host.touch((host.screen as RegisterBeginningFragment).binding.registerNonmemberButton)
            idle { host.destination() == R.id.registerCredentialsFragment }

            // The problem link shows its words and opens the registration-problem screen; its Cancel closes it.
            host.touch(host.screen.requireView().shown("Problem"))
            // help() searches child fragment managers too, because the help screen may be a
            // navigation screen or sit in a bottom sheet; null means it is closed.
            fun problem() = host.supportFragmentManager.help()
            idle { problem()?.view?.isShown == true }
            problem()!!.requireView().shown("Cancel").touch()
            // Both must hold before typing, so keys never go to a sheet that is still closing.
            idle { host.destination() == R.id.registerCredentialsFragment && problem() == null }

            val credentials = host.screen as RegisterCredentialsFragment
            with(credentials.binding) {
                // typeKeys finds the field again for each key and runs the looper about 100 ms per
                // character, so live validation and the e-mail check see every keystroke.
                typeKeys(email) { inputEmail }
                typeKeys(email) { inputEmailRepeate }
                typeKeys("Secret123") { inputPassword }
                // The repeat is one character short, so Next stays disabled and the not-the-same
                // error shows; the later "3" makes both passwords equal.
                typeKeys("Secret12") { inputPasswordRepeate }
                idle()
                assertFalse(buttonNext.isEnabled)
                assertEquals(host.getString(R.string.validation_notTheSame), wrapperInputPasswordRepeate.error?.toString())
                // The live check says whether the address is already registered.
                idle { emailAlreadyUsedContainer.isShown == registered }
                typeKeys("3") { inputPasswordRepeate }
                // Next enables only once both passwords match; idle polls for up to 15 seconds
                // before failing.
                idle { buttonNext.isEnabled }
                // As laid out: the bar on top, the fields, the rules in words, then Next; passwords masked.
                assertTrue(navbarHeaderContainer.bottom <= scroll.top && checkValidationUpperAndLower.bottom <= buttonNext.top)
                // The four rule texts are expected in this order, with the minimum-length text
                // formatted with 8.
                assertEquals(
                    listOf(host.getString(R.string.validation_minLength, 8), host.getString(R.string.validation_containsNumber),
                        host.getString(R.string.validation_containsSpecialCharacters), host.getString(R.string.validation_containsUpperAndLower)),
                    listOf(checkValidationMinLength, checkValidationNumber, checkValidationSpecial, checkValidationUpperAndLower).map { it.text.toString() })
                assertTrue(listOf(inputPassword, inputPasswordRepeate).all { it.transformationMethod is PasswordTransformationMethod })
                assertEquals(host.getString(R.string.registration_details_checkbox_tac), checkboxAccept.text.toString())
                // MainActivity.touch drags the screen up until the button lies fully on screen,
                // then touches its centre, so a button that never comes into view fails the test.
                host.touch(buttonNext)
            }
            idle { host.destination() == R.id.registerDetailsFragment }
            return host.screen as RegisterDetailsFragment
        }

        fun toCaptcha(): RegisterCaptchaFragment {
            val details = toDetails()
            with(details.binding) {
                // The salutation goes through the executor, and the other fields through setText
                // and performClick, so this step skips touch routing.
                details.executor.selectSalutation(Salutation.Neutral)
                inputFirstname.setText("Ann")
                inputLastname.setText("Lee")
                checkboxAccept.isChecked = true
                idle { buttonNext.isEnabled }
                buttonNext.performClick()
            }
            // The captcha step's destination id is registerCodeFragment.
            idle { host.destination() == R.id.registerCodeFragment }
            return host.screen as RegisterCaptchaFragment
        }

        // First pass: Cancel on the details step must return to where the registration began.
        host.touch(toDetails().binding.buttonCancel)
        idle { host.destination() == begun }
        // The captcha step's Cancel leaves it too.
        host.touch(toCaptcha().binding.buttonCancel)
        idle { host.destination() == begun }
        // The third pass reaches the captcha step and is the one submitted.
        val captcha = toCaptcha()
        with(captcha.binding) {
            // The answer is read from the executor once captchaValue is non-null, so the test
            // never has to read the captcha image.
            idle { captcha.executor.captchaValue.value != null }
            inputCaptcha.setText(captcha.executor.captchaValue.value)
            idle { buttonNext.isEnabled }
            buttonNext.performClick()
        }
        // Returns straight after Next; callers wait for the destination to leave the captcha step.
        return host
    }

    @Test
    fun registrationEndsOnTheSuccessScreen() {
        val host = registerThroughTheScreens("dan@example.org")
        // Waiting only for the captcha step to be left, then asserting the target, makes a wrong
        // screen fail the assert instead of timing out.
        idle { host.destination() != R.id.registerCodeFragment }
        assertEquals(R.id.registerSuccessFragment, host.destination())
    }

    @Test
    fun aTakenAddressOpensTheAlreadyMemberScreen() {
        // The address is registered first on the shared server; registered = true makes the walk
        // expect the taken-address notice on credentials, and the walk starts from login.
        StubBackend(server).register("eve@example.org", "Secret123")
        val host = registerThroughTheScreens("eve@example.org", registered = true, from = R.id.loginFragment)
        idle { host.destination() != R.id.registerCodeFragment }
        assertEquals(R.id.registerAlreadyMemberFragment, host.destination())
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun anInvitationLinkCreatesTheAccountAndSignsIn() {
        // onboard registers the inviter and joins it by voucher, so it can sign in fully; invite
        // returns the last path segment of the mailed link.
        val backend = StubBackend(server)
        backend.onboard("ola@example.org", "Secret123")
        val code = backend.invite("ola@example.org", "Secret123", "pia.roe@example.org")
        // The link's query carries the invitation code and the invitee's address, with its @
        // percent-encoded.
        val host = open(link = "https://app.chat-service.example/register_from_invitation?swt_qrcode=$code&hint=pia.roe%40example.org")
        (host.screen as LandingFragment).binding.buttonLogin.performClick()
        // Opened by the link, landing's login button leads straight to the credentials step.
        idle { host.destination() == R.id.registerCredentialsFragment }

        with((host.screen as RegisterCredentialsFragment).binding) {
            inputPassword.setText("Secret123")
            inputPasswordRepeate.setText("Secret123")
            // Touching the date field opens a DatePickerDialog; its month is zero-based, so 4 sets
            // May.
            inputDate.touch(); idle()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1990, 4, 17) }
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            checkboxAccept.isChecked = true
            idle { buttonNext.isEnabled }
            buttonNext.performClick()
        }

        idle { host.destination() != R.id.registerCredentialsFragment }
        // An invited account goes on to the onboarding terms rather than the success screen, and
        // the backend then knows the invitee's address.
        assertEquals(R.id.onboardingTermsFragment, host.destination())
        assertTrue(runBlocking { backend.api.checkEmailRegistered("pia.roe@example.org") })
    }
}

/** The help screen (landing's Help, registration's Problem) wherever it is: a screen, or in the bottom sheet. */
private fun FragmentManager.help(): LandingHelpFragmanet? =
    fragments.firstNotNullOfOrNull { it as? LandingHelpFragmanet ?: it.childFragmentManager.help() }
