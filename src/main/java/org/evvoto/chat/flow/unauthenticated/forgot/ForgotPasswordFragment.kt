package org.evvoto.chat.flow.unauthenticated.forgot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.norsavex.CommonHelpers
import com.norsavex.EnterKeyListener
import com.norsavex.NavigationClickListener
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import kotlinx.coroutines.flow.launchIn
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.evvoto.chat.app.databinding.FragmentForgotBinding
import org.evvoto.chat.helpers.hideKeyboard
import org.evvoto.chat.helpers.navigateSafe
import org.evvoto.chat.helpers.observeUiBlockingLoading
import org.evvoto.chat.helpers.onClick
import org.evvoto.chat.helpers.setStatusBarColor

@AndroidEntryPoint
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment<FragmentForgotBinding>(FragmentForgotBinding::inflate) {

    // ===============================================
    // region: components
    // ===============================================
    val viewModel: ForgotPasswordViewModel by viewModels()
    /**
     * Lazy because findNavController() needs the fragment attached to its navigation host, which
     * is not yet true at construction.
     */
    private val navController by lazy { findNavController() }
    // endregion

    // ===============================================
    // region: setup
    // ===============================================
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Set before super inflates the binding, so the colour applies as the screen is created.
        setStatusBarColor(R.color.greyLight2)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.apply {

            // region -- Setup view --

            // Setup UI
            root.onClick {
                hideKeyboard()
            }

            // Setup toolbar
            navbarHeaderContainer.setNavigationOnClickListener(NavigationClickListener(this@ForgotPasswordFragment, 4))

            // Pass emailInput's text to the view model on change
            emailInput.addTextChangedListener(
                afterTextChanged = {},
                beforeTextChanged = { _, _, _, _ -> },
                onTextChanged = { s, _, _, _ -> viewModel.formInput.setValue(s.toString()) }
            )

            // Reset password logic on pressing "Enter" on keyboard
            emailInput.setOnKeyListener(EnterKeyListener { submit(this@ForgotPasswordFragment) })

            // Reset password on pressing buttonNext
            buttonNext.onClick { submit(this@ForgotPasswordFragment) }

            // endregion

            // region -- LiveData observer setup --

            // Live data
            viewModel.apply {

                // Get the validator's results and display them if needed.
                emailOutput.observe(viewLifecycleOwner) { output ->
                    CommonHelpers.bindLayoutOutput(binding.emailWrapper, "emailWrapper", output, binding.emailWrapper, output)
                }

                // Show UI blocking progressbar if needed
                observeUiBlockingLoading(fragment = this@ForgotPasswordFragment, uiBlockingLoadingView = binding.loading.root)

                // If the observed state is not null, then reset the loading content and navigate
                state.observe(viewLifecycleOwner) { state ->
                    if (state != null) {
                        // Runs only for a non-null state, so a null state keeps the user on this
                        // screen.
                        viewModel.blockingLce.data.setValue(null)
                        navController.navigateSafe(ActionOnlyNavDirections(R.id.action_forgotFragment_to_forgotEmailSentFragment))
                    }
                }

                // Switch the buttonNext's state
                forgottenNextEnabled.observe(viewLifecycleOwner) { isEnabled -> binding.buttonNext.isEnabled = isEnabled }
            }
            // endregion
        }
    }
    // endregion

    /**
     * Static helper functions
     */
    companion object {
        /**
         * Shared by the Enter key listener and buttonNext so both submit the same way.
         */
        fun submit(fragment: ForgotPasswordFragment) {

            fragment.hideKeyboard()

            with(fragment.viewModel) {
                // Nothing is stored or sent unless a validated form exists and buttonNext is
                // enabled; both the Enter key and buttonNext rely on this guard.
                forgottenValidatedForm.value?.form?.takeIf { forgottenNextEnabled.value == true }?.also { form ->
                    forgotPasswordFlowDataProvider.storeUserEmail(form.email)
                    // The email is stored before the request starts, so it is set even if the
                    // request fails. The request runs in viewModelScope, so it outlives this
                    // fragment's view, and its progress and result go to blockingLce.
                    forgotPasswordInteractor.forgottenPassword(form.email).onEachSetToLce(blockingLce).launchIn(viewModelScope)
                }
            }
        }
    }
}
