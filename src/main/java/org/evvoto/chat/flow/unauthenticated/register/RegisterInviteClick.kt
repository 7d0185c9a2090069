/*
 * Click handler for the register button. It hides the keyboard and reads the current registration
 * result. An invitation is completed with the typed email and password; otherwise it moves on to
 * the details screen with the pre-registration data it was given.
 */
package org.evvoto.chat.flow.unauthenticated.register

import android.view.View
import com.google.android.material.button.MaterialButton
import org.evvoto.chat.core.domain.PreRegisterData
import org.evvoto.chat.core.domain.RegistrationLinkType
import org.evvoto.chat.helpers.hideKeyboard

class RegisterInviteClick(
    private val button: MaterialButton,
    private val fragment: RegisterCredentialsFragment,
    private val data: PreRegisterData?,
) : (@ParameterName(name = "it") View) -> Unit {

    override fun invoke(it: View) {
        fragment.hideKeyboard()
        val registerData = fragment.registerViewModel.registerResult.value
        // A null result has a null type and takes the else branch, as does any link type other
        // than INVITE.
        when (registerData?.type) {
            RegistrationLinkType.INVITE -> {
                // The invitation is completed by registering and logging in with the entered
                // credentials.
                fragment.registerViewModel.registerInvite(
                    fragment.credentialsExecutor.emailInput.value.orEmpty(),
                    fragment.credentialsExecutor.passwordInput.value.orEmpty()
                )
            }
            else -> fragment.apply {
                // This passes the data given to the constructor, not the registration result read
                // above.
                navController.navigate(RegisterCredentialsFragmentDirections.actionRegisterFragmentToRegisterDetailsFragment(
                    data
                ))
            }
        }
    }
}
