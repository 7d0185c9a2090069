/*
 * Configures the registration form from PreRegisterData once it is non-null: it removes the navbar
 * navigation icon, takes an email from the data's login or hint, and branches on the link type. A
 * REGISTER link hides the date input and accept checkbox and prefills both email fields, while an
 * INVITE link shows the checkbox and date wrapper, wires the checkbox's two callbacks to microsite
 * navigation, hides the prefilled email fields and copies the invited person's details into the
 * fragment's detailExecutor. Null input does nothing.
 */
package org.evvoto.chat.flow.unauthenticated.register

import android.view.View
import org.evvoto.chat.app.NavGraphDirections
import org.evvoto.chat.app.databinding.FragmentRegisterBinding
import org.evvoto.chat.core.domain.PreRegisterData
import org.evvoto.chat.core.domain.RegistrationLinkType
import org.evvoto.chat.flow.unauthenticated.register.common.setupRegistrationAccept

internal class PreRegisterDataHandler(
    private val binding: FragmentRegisterBinding,
    private val fragment: RegisterCredentialsFragment
) : (Any?) -> Unit
{
    override fun invoke(o: Any?) {
        o as PreRegisterData?
        if (o != null) {
            // Runs before the branch, so neither link type shows a navbar navigation icon.
            binding.navbarHeaderContainer.navigationIcon = null

            // The hint is used only when data.login is null; a blank data.login is kept and not
            // replaced.
            val email = o.data.login ?: o.hint
            // Used as a statement, so a type matching neither branch leaves the form as set so
            // far.
            when(o.type) {
                RegistrationLinkType.REGISTER -> {
                    val firstnameEmail = binding.inputEmail
                    val lastnameEmail = binding.inputEmailRepeate


                    // Hides inputDate here, whereas the INVITE branch shows wrapperInputDate, a
                    // different view.
                    binding.inputDate.visibility = View.GONE
                    binding.checkboxAccept.visibility = View.GONE

                    // Email fields are only shown when no email is known yet
                    listOf(firstnameEmail, lastnameEmail).forEach {
                        it.setText(email)
                        it.visibility = (if (email.isNullOrBlank()) View.VISIBLE else View.GONE)
                    }
                }

                RegistrationLinkType.INVITE -> {
                    val firstnameEmail = binding.inputEmail
                    val lastnameEmail = binding.inputEmailRepeate

                    binding.checkboxAccept.visibility = View.VISIBLE
                    binding.wrapperInputDate.visibility = View.VISIBLE
                    // Both callbacks navigate to the same global microsite destination with
                    // whatever args setupRegistrationAccept passes them.
                    binding.checkboxAccept.setupRegistrationAccept(fragment.config,
                        { args -> fragment.navController.navigate(NavGraphDirections.globalMicrosite(args)) },
                        { args -> fragment.navController.navigate(NavGraphDirections.globalMicrosite(args)) }
                    )

                    listOf(firstnameEmail, lastnameEmail).forEach {
                        it.setText(email)
                        // Unlike REGISTER, the email fields stay hidden even when the email is
                        // null or blank.
                        it.visibility = View.GONE
                    }
                    // Prefill the detail step with the invited person's data
                    fragment.detailExecutor.selectSalutation(o.data.salutation)
                    // Each value is assigned as given, so a null field in the data replaces
                    // whatever the input held before.
                    fragment.detailExecutor.titleInput.value = o.data.title
                    fragment.detailExecutor.firstnameInput.value = o.data.firstName
                    fragment.detailExecutor.lastnameInput.value = o.data.lastName
                    fragment.detailExecutor.numberInput.value = o.data.memberId
                }
            }
        }
    }

}
