/*
 * Given a non-null email string, resets the register view model's forms, clears its invite email
 * and navigates to the login screen with the email as the emailHint argument.
 */
package org.evvoto.chat.flow.unauthenticated.register

import android.os.Bundle
import androidx.navigation.navOptions
import de.evvoto.app.R

internal class NavigateToLoginHandler(
    private val fragment: RegisterCredentialsFragment
) : (Any?) -> Unit
{
    override fun invoke(email: Any?) {
        email as String?
        if (email != null) {
            // A null email leaves the view model and inviteEmail untouched, and no navigation
            // happens.
            fragment.registerViewModel.resetForms()
            fragment.registerViewModel.inviteEmail.value = null

            // Inclusive popUpTo drops any earlier login entry from the back stack before this one
            // is added.
            fragment.navController.navigate(
                R.id.loginFragment,
                Bundle().apply { putString("emailHint", email) },
                navOptions { popUpTo(R.id.loginFragment) {inclusive = true} }
            )
        }
    }

}
