/*
 * Click handler that clears the registration forms and leaves registration by going back.
 */
package org.evvoto.chat.flow.unauthenticated.register

import android.view.View
import de.evvoto.app.R

class NavigateToLoginOrLanding(
    private val fragment: RegisterCredentialsFragment,
) : (@ParameterName(name = "it") View) -> Unit {

    override fun invoke(it: View) {
        fragment.registerViewModel.resetForms()
        // popBackStack returns false when the login screen is not on the back stack, so the
        // landing screen is tried next.
        if (!fragment.navController.popBackStack(R.id.loginFragment, false)) {
            fragment.navController.popBackStack(R.id.landingFragment, false)
        }
    }
}
