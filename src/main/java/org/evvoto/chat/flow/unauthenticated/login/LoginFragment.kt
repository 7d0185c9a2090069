/*
 * Drives the sign-in screen. On every resume it feeds pending link data and a remembered email
 * into LoginViewModel, pushes the user's typing into that view model, and renders its LiveData
 * outputs back into the layout. A login attempt, from the Next button or Enter on the password
 * field, goes through nextClicked, and the resulting LoginState decides whether to open the
 * signed-in area or one of the onboarding screens. Separately, an activity-scoped AuthViewModel
 * moves to the authenticated graph once it reports true. Before opening registration or password
 * recovery, the helper at the bottom discards those flows' activity-scoped view models.
 */
package org.evvoto.chat.flow.unauthenticated.login

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.norsavex.CheckedChangeHandler
import com.norsavex.EnterKeyListener
import com.norsavex.SecretMenuLongClickListener
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import java.util.Optional
import javax.inject.Inject
import org.evvoto.chat.app.NavGraphDirections
import org.evvoto.chat.app.databinding.FragmentLoginBinding
import org.evvoto.chat.core.domain.InputData
import org.evvoto.chat.core.domain.LoginState
import org.evvoto.chat.core.domain.OnboardingType
import org.evvoto.chat.core.domain.RegistrationLinkType
import org.evvoto.chat.core.entities.Consumable
import org.evvoto.chat.flow.global.update.VersionCheckViewModel
import org.evvoto.chat.flow.unauthenticated.forgot.ForgotPasswordViewModel
import org.evvoto.chat.flow.unauthenticated.onboarding.terms.TermsArgs
import org.evvoto.chat.flow.unauthenticated.onboarding.whitelist.WhitelistError
import org.evvoto.chat.flow.unauthenticated.register.RegisterViewModel
import org.evvoto.chat.helpers.DemoUser
import org.evvoto.chat.helpers.bindCheckedOutput
import org.evvoto.chat.helpers.bindLayoutOutput
import org.evvoto.chat.helpers.hideKeyboard
import org.evvoto.chat.helpers.navGraph
import org.evvoto.chat.helpers.observeConfirmation
import org.evvoto.chat.helpers.observeMergedLce
import org.evvoto.chat.helpers.observeNavigation
import org.evvoto.chat.helpers.setOnClick
import org.evvoto.chat.helpers.setStatusBarColor

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment<FragmentLoginBinding>(FragmentLoginBinding::inflate) {

    /**
     * Scoped to this fragment rather than the activity, and unlike the other properties it is not
     * private.
     */
    val loginViewModel by viewModels<LoginViewModel>()
    /**
     * Shared with the hosting activity, so the authentication state seen here is the instance
     * other fragments of that activity also use.
     */
    private val authViewModel by activityViewModels<AuthViewModel>()
    private val navController by navGraph(R.id.nav_host_fragment, this)
    private val versionCheckViewModel: VersionCheckViewModel by viewModels()

    /**
     * When the Optional is empty, the long-press handler on the name field is never installed.
     */
    @Inject
    lateinit var demoUsers: Optional<List<DemoUser>>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setStatusBarColor(R.color.greyLight2)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Runs on every return to this screen, not only the first, so link data that arrived while the
     * screen was away is handled here.
     */
    override fun onResume() {
        super.onResume()
        with(loginViewModel) {
            // Reset first, so data from an earlier, abandoned onboarding attempt does not carry
            // into one started below.
            onboardingDataBuilder.reset()

            // Handles each pending item by its type; unmatched types are only logged.
            for (consumable in consumablesManager.consumables) {
                when (consumable) {
                    is Consumable.DoiLink -> {
                        consumablesManager.consumeToken(consumable.url)
                        // A DoiLink hint locks the name as NonEditable, which the nameInput
                        // observer below turns into a disabled field.
                        consumable.hint?.let { hint ->
                            nameInput.value = InputData.NonEditable(hint)
                        }
                    }
                    is Consumable.ForgotPassword -> {
                        // Without a token nothing happens; with one, the navigation is issued
                        // through the view model and carried out by observeNavigation.
                        consumable.token?.let {
                            navigation.navigateTo(NavGraphDirections.toForgotPasswordSetPasswordFragment(it))
                        }
                    }
                    is Consumable.RegisterLink -> {
                        // Registration and invitation links share one handler and differ only in
                        // the RegistrationLinkType passed.
                        processRegistrationLink(
                            consumable.swtQrCode,
                            consumable.hint,
                            RegistrationLinkType.REGISTER
                        )
                    }
                    is Consumable.RegisterInvitationLink -> {
                        processRegistrationLink(
                            consumable.swtQrCode,
                            consumable.hint,
                            RegistrationLinkType.INVITE
                        )
                    }
                    is Consumable.InvitationToken -> {
                        // An email hint goes through setName, the same path as typed text, not
                        // through a locked value.
                        consumable.emailHint?.let {
                            setName(it)
                        }
                    }
                    else -> log("consumable nor processed: $consumable")
                }
            }

            // Runs after the loop, so a remembered forgot-password email replaces any name value
            // the loop assigned, and keeps it editable.
            forgotPasswordFlowDataProvider.getUserEmail2()?.let { nameInput.value = InputData.Editable(it) }
        }
        // Checked on each resume; any prompt it raises is shown by the observeConfirmation call
        // registered in onViewCreated.
        versionCheckViewModel.checkVersion()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.buttonForgot.paintFlags = binding.buttonForgot.paintFlags + Paint.UNDERLINE_TEXT_FLAG
        // Tapping empty space around the fields dismisses the keyboard.
        binding.container.setOnClick {
            hideKeyboard()
        }

        binding.buttonNoAccount.setOnClick {
            // Discards any RegisterViewModel left in the activity store so registration starts
            // blank.
            clearViewModel<RegisterViewModel>()
            navController.navigate(LoginFragmentDirections.actionLoginFragmentToRegisterBeginningFragment())
        }

        // Every keystroke pushes the full text into the view model; the nameInput observer below
        // skips writing it back when it already matches.
        binding.nameInput.doOnTextChanged { text, _, _, _ ->
            loginViewModel.setName(text.toString())
        }
        binding.passInput.doOnTextChanged { text, _, _, _ ->
            loginViewModel.passwordInput.value = InputData.Editable(text.toString())
        }

        // Enter on the password field behaves like the Next button.
        binding.passInput.setOnKeyListener(
            EnterKeyListener {
                attemptLogin()
            }
        )

        binding.buttonForgot.setOnClick {
            clearViewModel<ForgotPasswordViewModel>()
            navController.navigate(LoginFragmentDirections.actionLoginFragmentToForgotFragment())
        }

        demoUsers.ifPresent { users ->
            binding.nameInput.setOnLongClickListener(SecretMenuLongClickListener(users, binding, this))
        }

        binding.buttonNext.setOnClick {
            attemptLogin()
        }

        binding.checkboxStayLogged.setOnCheckedChangeListener(CheckedChangeHandler(this, 3))

        loginViewModel.nameOutput.observe(viewLifecycleOwner) {
            binding.nameWrapper.bindLayoutOutput(it)
        }

        loginViewModel.passOutput.observe(viewLifecycleOwner) {
            binding.passWrapper.bindLayoutOutput(it)
        }

        loginViewModel.staySignInOutput.observe(viewLifecycleOwner) {
            binding.checkboxStayLogged.bindCheckedOutput(it)
        }

        loginViewModel.nextEnabled.observe(viewLifecycleOwner) {
            binding.buttonNext.isEnabled = it
        }

        loginViewModel.errorShown.observe(viewLifecycleOwner) {
            binding.textError.isVisible = it
        }

        // Editable values are written only when they differ from the field's text, so typing does
        // not reset the cursor: typing "ab" yields Editable("ab"), which matches the field, so
        // setText is skipped. NonEditable always overwrites the text and disables the field, and a
        // later Editable re-enables it.
        loginViewModel.nameInput
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) {
                if (it is InputData.Editable) {
                    val setValue =
                        it.input.takeIf { it != binding.nameInput.text.toString() }
                    binding.nameInput.run {
                        if (setValue != null) {
                            setText(setValue)
                        }
                        if (isEnabled == false) {
                            isEnabled = true
                        }
                    }
                } else if (it is InputData.NonEditable) {
                    binding.nameInput.run {
                        setText(it.input)
                        isEnabled = false
                    }
                }
            }

        authViewModel.isAuthenticated.observe(viewLifecycleOwner) {
            if (it) {
                // Popping up to and including the login destination means Back from the
                // authenticated area does not return here.
                findNavController().navigate(
                    R.id.authenticatedGraph,
                    null,
                    navOptions { popUpTo(R.id.loginFragment) { inclusive = true } }
                )
            }
        }

        loginViewModel.loginResult.observe(viewLifecycleOwner) { loginResult ->
            loginResult?.let {
                loginViewModel.blockingLoginLce.data.value = null
                when (loginResult) {
                    is LoginState.LoggedIn -> {
                        requireActivity().navigateToLoggedIn(loginResult.locale)
                    }
                    is LoginState.Onboarding -> {
                        // Error and NotOnWhitelist both open the whitelist screen, each passing
                        // its own code in WhitelistError. Terms opens without a close control, and
                        // Voucher uses this fragment's own action.
                        when (loginResult.onboardingType) {
                            is OnboardingType.Error -> {
                                navController.navigate(
                                    NavGraphDirections.loginFragmentToOnboardingWhitelistFragment(
                                        WhitelistError((loginResult.onboardingType as OnboardingType.Error).code)
                                    )
                                )
                            }
                            is OnboardingType.NotOnWhitelist -> {
                                navController.navigate(
                                    NavGraphDirections.loginFragmentToOnboardingWhitelistFragment(
                                        WhitelistError((loginResult.onboardingType as OnboardingType.NotOnWhitelist).code)
                                    )
                                )
                            }
                            OnboardingType.Terms -> navController.navigate(
                                NavGraphDirections.toOnboardingTermsFragment(
                                    TermsArgs(isCloseVisible = false)
                                )
                            )
                            OnboardingType.Voucher -> navController.navigate(LoginFragmentDirections.actionVoucherOnboarding())
                        }
                    }
                }
            }
        }
        // Binds the loading overlay, view-model navigation and version-check confirmations to this
        // fragment.
        loginViewModel.observeMergedLce(this, binding.loading.root)
        loginViewModel.observeNavigation(this, navController)
        observeConfirmation(versionCheckViewModel)

        // onResume runs after this, so a forgot-password email from the provider there still
        // replaces this argument's value.
        val email = arguments?.let { LoginFragmentArgs.fromBundle(it).emailHint }
        if (email != null) loginViewModel.setName(email)
    }

    private fun attemptLogin() {
        // The keyboard is hidden before the view model starts the login.
        hideKeyboard()
        loginViewModel.nextClicked()
    }
}

// Drops the activity-scoped instance of [T] so the next screen gets a fresh one;
// falls back to clearing the whole store if the reflective access fails.
private inline fun <reified T : ViewModel> Fragment.clearViewModel() {
    // Any reflection failure, such as the store lacking a field named map, lands in the catch
    // below.
    try {
        val activity = activity
        if (activity != null) {
            val name = T::class.java.name
            // The entry is looked up under this prefix plus the class's binary name; if no entry
            // has that key, nothing is cleared.
            val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + T::class.java.name
            val store = activity.viewModelStore
            // The store's backing map is private, so it is read reflectively with access forced
            // on.
            val mapField = store.javaClass.getDeclaredField("map")
            mapField.isAccessible = true
            @Suppress("UNCHECKED_CAST")
            val map = mapField.get(store) as MutableMap<String, ViewModel>
            val viewModel = map.getOrDefault(key, null)
            if (viewModel != null) {
                // ViewModel.clear is not public, so it is invoked reflectively, which runs
                // onCleared before the entry is removed from the map.
                val clearMethod = ViewModel::class.java.getDeclaredMethod("clear")
                clearMethod.isAccessible = true
                clearMethod.invoke(viewModel)
                map.remove(key)
                // Also drops the saved-state provider registered under the class name.
                activity.savedStateRegistry.unregisterSavedStateProvider(name)
            }
        }
    } catch (e: Exception) {
        // The fallback clears every view model in the activity store, not just T, so other screens
        // sharing this activity lose their state too.
        activity?.viewModelStore?.clear()
    }
}
