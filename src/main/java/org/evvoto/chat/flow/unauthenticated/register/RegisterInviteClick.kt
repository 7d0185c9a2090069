package org.evvoto.chat.flow.unauthenticated.register

import android.view.View
import com.google.android.material.button.MaterialButton
import org.evvoto.chat.core.domain.PreRegisterData
import org.evvoto.chat.core.domain.RegistrationLinkType
import org.evvoto.chat.helpers.resetView

class RegisterInviteClick(
    private val button: MaterialButton,
    private val fragment: RegisterCredentialsFragment,
    private val data: PreRegisterData?,
) : (@ParameterName(name = "it") View) -> Unit {

    override fun invoke(it: View) {
        button.resetView()
        val registerData = fragment.registerViewModel.registerResult.value
        // Only an invite-type result registers here with its code; a null result or any other type
        // continues to the details screen.
        when (registerData?.type) {
            RegistrationLinkType.INVITE -> {
                // The INVITE branch means registerData is non-null, so this assertion cannot fail.
                fragment.registerViewModel.registerInvite(registerData!!.swtCode)
            }
            else -> fragment.apply {
                navController.navigate(RegisterCredentialsFragmentDirections.actionRegisterFragmentToRegisterDetailsFragment(
                    data
                ))
            }
        }
    }
}
