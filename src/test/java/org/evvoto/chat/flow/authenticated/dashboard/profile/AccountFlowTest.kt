/*
 * Runs account tasks in the started app against the backend that SignedInApp starts once for the
 * class. The first test changes the password through the profile's change-password screen by
 * typing key by key. It checks that the fields are masked and that exactly the three rule texts
 * show, then confirms with a backend sign-in using the new password. The second test reads the
 * company switcher's state until it loads and checks it lists the account's single company.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView
import de.evvoto.app.R
import org.evvoto.chat.AppStartRunner
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.backendUser
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.idleUntil
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.phoneScreen
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.profileRow
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.screen
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.signIn
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.startAtProfile
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.tap
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.topNav
import org.evvoto.chat.flow.authenticated.dashboard.profile.ProfileViewModel.ItemType
import org.evvoto.chat.flow.compose.company.CompanySwitcherViewModel
import org.evvoto.chat.flow.unauthenticated.typeKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** R8 from the profile's screens and U1 through the app's view model, against the backend stand-in. */
@RunWith(AppStartRunner::class)
class AccountFlowTest {

    /**
     * One backend serves every test of the class; each test signs in with its own account.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = SignedInApp.start()
    }

    @Test
    fun theNewPasswordSignsIn() {
        val email = signIn()
        phoneScreen()
        val (activity, profile) = startAtProfile()
        profile.onItemClick(profileRow(ItemType.PASSWORD_CHANGE))
        // The profile row navigates to the change-password screen; the test waits until it is the
        // current destination.
        idleUntil { activity.topNav.currentDestination?.id == R.id.changePasswordFragment }
        val view = activity.screen.requireView()
        val fields = listOf(R.id.input_old_password, R.id.input_password, R.id.input_password_repeate).map { view.findViewById<EditText>(it)!! }
        // The old password is the one SignedInApp gives every account it signs in.
        typeKeys(SignedInApp.PASSWORD) { fields[0] }
        typeKeys("Newpass12") { fields[1] }
        typeKeys("Newpass12") { fields[2] }

        // Masked, each with its own text; the rules the new password meets read as words.
        assertEquals(listOf(SignedInApp.PASSWORD, "Newpass12", "Newpass12"), fields.map { it.text.toString() })
        // All three fields are masked, yet each keeps its own typed text.
        assertTrue(fields.all { it.transformationMethod is PasswordTransformationMethod })
        // Only the rule texts that are shown are compared, so exactly these three must show, in
        // this order. "Newpass12" has nine characters, a digit, and both upper and lower case.
        val rules = listOf(R.id.check_validation_minLength, R.id.check_validation_number, R.id.check_validation_upperAndLower).map { view.findViewById<TextView>(it)!! }
        assertEquals(listOf(activity.getString(R.string.validation_minLength, 8), activity.getString(R.string.validation_containsNumber), activity.getString(R.string.validation_containsUpperAndLower)),
            rules.filter { it.isShown }.map { it.text.toString() })
        val next = view.findViewById<View>(R.id.button_next)!!
        assertTrue(next.isEnabled)
        next.tap()
        // After saving, the app leaves the change-password screen.
        idleUntil { activity.topNav.currentDestination?.id != R.id.changePasswordFragment }

        // Signing in against the backend with the new password succeeds and returns this account.
        assertEquals(email, backendUser(email, "Newpass12").email)
    }

    @Test
    fun theSwitcherListsTheUsersCompany() {
        signIn()
        val viewModel = SignedInApp.viewModel<CompanySwitcherViewModel>()

        // Companies load asynchronously, so the test polls the state flow until the list fills.
        idleUntil { viewModel.state.value.allCompanies.isNotEmpty() }

        // The sample account belongs to exactly this one company.
        assertEquals(listOf("Evvoto Sample Company"), viewModel.state.value.allCompanies.map { it.name })
    }
}
