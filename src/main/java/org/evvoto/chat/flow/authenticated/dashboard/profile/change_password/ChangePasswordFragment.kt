/*
 * Lets the user change their password: each edit in the three password fields is forwarded to
 * ChangePasswordViewModel, which owns all validation and submission. The fragment only mirrors the
 * view model's observable state back into the views: per-field error outputs, four rule
 * checkmarks, the loading overlay and the enabled state of the next button. When a success message
 * appears, it is handed to the previous screen and this screen closes.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.change_password

import android.os.Bundle
import android.view.View
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.FragmentProfileChangePasswordBinding
import org.evvoto.chat.helpers.dismissKeyboard
import org.evvoto.chat.helpers.navGraph
import org.evvoto.chat.helpers.observeLoading
import org.evvoto.chat.helpers.onClick
import org.evvoto.chat.helpers.setOutput
import org.evvoto.chat.helpers.setVisibleIf

@AndroidEntryPoint
internal class ChangePasswordFragment : Hilt_ChangePasswordFragment<FragmentProfileChangePasswordBinding>(
    FragmentProfileChangePasswordBinding::inflate
) {
    /**
     * viewModels() scopes the view model to this fragment, so typed values and validation state
     * survive a configuration change but end when the fragment is removed.
     */
    private val viewModel: ChangePasswordViewModel by viewModels()
    private val navController by navGraph(R.id.nav_host_fragment, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Listeners.

        binding.buttonNext.isEnabled = false

        binding.navbarHeaderContainer.setNavigationOnClickListener {
            navController.popBackStack()
        }

        // Each keystroke sends the field's full current text, not a delta, so the view model
        // always holds the latest value.
        binding.inputOldPassword.doOnTextChanged { text, _, _, _ ->
            viewModel.setCurrentPassword(text.toString())
        }

        binding.inputPassword.doOnTextChanged { text, _, _, _ ->
            viewModel.setNewPassword(text.toString())
        }

        binding.inputPasswordRepeate.doOnTextChanged { text, _, _, _ ->
            viewModel.setConfirmPassword(text.toString())
        }

        binding.buttonNext.onClick {
            viewModel.onNextClicked()
        }

        // Observers.

        /**
         * Loading.
         */
        viewModel.observeLoading(this, binding.loading.root)

        /**
         * Fields.
         */
        viewModel.oldPasswordOutput.observe(viewLifecycleOwner) { output ->
            binding.wrapperInputOldPassword.setOutput(output)
        }

        viewModel.newPasswordOutput.observe(viewLifecycleOwner) { output ->
            binding.wrapperInputPassword.setOutput(output)
        }

        viewModel.passwordRepeat.observe(viewLifecycleOwner) { output ->
            binding.wrapperInputPasswordRepeate.setOutput(output)
        }

        // The 8 only fills the label text once; the length check itself runs in the view model.
        binding.checkValidationMinLength.text = getString(R.string.validation_minLength, 8)
        viewModel.passwordValidMinLength.observe(viewLifecycleOwner) { show ->
            binding.checkValidationMinLength.setVisibleIf(show)
        }

        viewModel.passwordValidNumber.observe(viewLifecycleOwner) { show ->
            binding.checkValidationNumber.setVisibleIf(show)
        }

        viewModel.passwordValidUpperAndLower.observe(viewLifecycleOwner) { show ->
            binding.checkValidationUpperAndLower.setVisibleIf(show)
        }

        viewModel.passwordValidSpecial.observe(viewLifecycleOwner) { show ->
            binding.checkValidationSpecial.setVisibleIf(show)
        }

        // This observer is the only place that re-enables the button after it starts disabled.
        viewModel.nextEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.buttonNext.isEnabled = enabled
        }

        /**
         * Messages/navigation.
         */
        viewModel.successNotificationAlias.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                // The previous screen must read this exact key from its saved state handle to show
                // the message.
                navController.previousBackStackEntry?.savedStateHandle?.set("success_change_pass_message", message)

                // Reset.
                viewModel.setSuccessMessageToNull()

                // The keyboard is dismissed before popping so it does not stay open over the
                // previous screen.
                dismissKeyboard().also { navController.popBackStack() }
            }
        }
    }
}
