package org.evvoto.chat.flow.unauthenticated.register

import android.content.res.ColorStateList
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.norsavex.BundleParcelableUtils
import com.norsavex.CheckedChangeHandler
import com.norsavex.FocusChangeHandler
import com.norsavex.NavigationClickListener
import com.norsavex.ScrollTitleListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import javax.inject.Inject
import org.evvoto.chat.core.domain.LCE
import org.evvoto.chat.core.domain.PreRegisterData
import org.evvoto.chat.core.domain.RegistrationLinkType
import org.evvoto.chat.core.entities.Config
import org.evvoto.chat.flow.unauthenticated.login.AuthViewModel
import org.evvoto.chat.flow.unauthenticated.register.details.RegisterDetailExecutor
import org.evvoto.chat.helpers.gotoAuthenticated
import org.evvoto.chat.helpers.hideInputError
import org.evvoto.chat.helpers.navGraph
import org.evvoto.chat.helpers.observeMergedLce
import org.evvoto.chat.helpers.orMessageFromException
import org.evvoto.chat.helpers.setOnClick
import org.evvoto.chat.helpers.setStatusBarColor
import org.evvoto.chat.helpers.showInputError
import org.evvoto.chat.helpers.showToast

/**
 * Credentials step of registration. It reads optional link data and a member-flow flag from the
 * arguments, then routes the screen by link type through registerResult.
 */
@AndroidEntryPoint
class RegisterCredentialsFragment : Hilt_RegisterCredentialsFragment<FragmentRegisterBinding>(FragmentRegisterBinding::inflate) {
    @Inject
    lateinit var config: Config

    /**
     * Both view models are scoped to the activity, so the executors and their state are shared
     * with the detail and code steps this screen navigates to.
     */
    private val authViewModel by activityViewModels<AuthViewModel>()
    val registerViewModel by activityViewModels<RegisterViewModel>()
    /**
     * Lazy, because activity-scoped view models can't be reached until the fragment is attached.
     */
    val credentialsExecutor: RegisterCredentialsExecutor by lazy { registerViewModel.credentialsExecutor }
    val detailExecutor: RegisterDetailExecutor by lazy { registerViewModel.detailExecutor }
    val navController: NavController by lazy { findNavController() }
    private val navGraphProvider = navGraph(R.id.nav_host_fragment)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setStatusBarColor(R.color.greyLight2)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Stays null when the "registerData" key is absent, which gives the plain registration
        // form.
        var registerData: PreRegisterData? = null
        arguments?.takeIf {
            it.containsKey("registerData")
        }?.let {
            // From API 33 the read goes through BundleParcelableUtils. Older versions use the
            // untyped get and cast, which throws if the stored value is not a PreRegisterData.
            registerData = if (Build.VERSION.SDK_INT >= 33) {
                BundleParcelableUtils.getRegisterData(it)
            }
            else {
                it.get("registerData") as PreRegisterData
            }
        }
        var isMemberFlow = false
        arguments?.takeIf {
            it.containsKey("isMemberFlow")
        }?.let {
            isMemberFlow = if (Build.VERSION.SDK_INT >= 33) {
                BundleParcelableUtils.getIsMemberFlow(it) ?: false
            } else {
                // Throws if the key holds null or a non-Boolean. The API 33 path falls back to
                // false instead.
                it.get("isMemberFlow") as Boolean
            }

        }
        binding.let { b ->
            //region ui
            val scrollTitleListener = ScrollTitleListener(b, 1)
            b.scrollContainer.setOnScrollChangeListener(scrollTitleListener)
            b.toolbar.setNavigationOnClickListener(NavigationClickListener(this, 11))
            b.buttonCancel.setOnClick { navController.popBackStack() }
            b.buttonProblem.paintFlags = b.buttonProblem.paintFlags + Paint.UNDERLINE_TEXT_FLAG
            b.buttonProblem.setOnClick { navController.navigate(R.id.registerProblemFragment) }
            // Disabled until inviteNextEnabled or registerNextEnabled reports valid input,
            // depending on link type.
            b.registerButton.isEnabled = false
            b.registerButton.setOnClick { credentialsExecutor.onRegisterClicked(registerData) }
            // May be overwritten to true at the end of this method when link data is present.
            detailExecutor.additionalRequiredInput.value = isMemberFlow
            val registerType = registerData?.type
            //text listeners
            b.inputEmail.doOnTextChanged { text, _, _, _ ->
                credentialsExecutor.onEmailInputChanged(text)
            }
            b.inputEmailRepeate.doOnTextChanged { text, _, _, _ ->
                credentialsExecutor.onEmailRepeatInputChanged(text)
            }
            b.inputPassword.doOnTextChanged { text, _, _, _ ->
                credentialsExecutor.onPasswordInputChanged(text)
            }
            b.inputPasswordRepeate.doOnTextChanged { text, _, _, _ ->
                credentialsExecutor.onPasswordRepeatInputChanged(text)
            }
            b.inputEmailRepeate.onFocusChangeListener =
                FocusChangeHandler(this, 2)
            // The date picker and terms checkbox are only wired for invite links. Other types
            // leave them inert.
            if (registerType == RegistrationLinkType.INVITE) {
                b.inputDate.setOnClick { detailExecutor.onDateClicked() }
                b.termsCheck.setOnCheckedChangeListener(
                    CheckedChangeHandler(this, 5)
                )
            }
            // endregion
            val tempType = registerData?.type
            val p = b.loadingIndicator
            credentialsExecutor.observeMergedLce(
                this, p.progressIndicator
            )
            // Both sources drive the same progress indicator.
            registerViewModel.observeMergedLce(this, p.progressIndicator)

            //region observers
            credentialsExecutor.emailOutput.observe(viewLifecycleOwner) {
                // A null message means the field is valid and any shown error is cleared.
                if (it.message == null) {
                    b.inputEmail.hideInputError()
                } else {
                    b.inputEmail.showInputError(it.message)
                }
            }

            credentialsExecutor.emailRepeatOutput.observe(viewLifecycleOwner) {
                if (it.message == null) {
                    b.inputEmailRepeate.hideInputError()
                } else {
                    b.inputEmailRepeate.showInputError(it.message)
                }
            }

            credentialsExecutor.loading.observe(viewLifecycleOwner){
                b.loadingIndicator.progressIndicator.isVisible = it
            }

            credentialsExecutor.passwordOutput.observe(viewLifecycleOwner) {
                if (it.message == null) {
                    b.inputPassword.hideInputError()
                } else {
                    b.inputPassword.showInputError(it.message)
                }
            }

            credentialsExecutor.passwordRepeatOutput.observe(viewLifecycleOwner) {
                if (it.message == null) {
                    b.inputPasswordRepeate.hideInputError()
                } else {
                    b.inputPasswordRepeate.showInputError(it.message)
                }
            }

            credentialsExecutor.passwordMinLengthValid.observe(viewLifecycleOwner) {
                // The icon is always the same drawable. Only the tint tells the user whether the
                // rule is met.
                b.minCharacterCheck.setImageResource(R.drawable.check_accent)
                b.minCharacterCheck.imageTintList = colorStateFor(it)
            }

            credentialsExecutor.passwordNumberValid.observe(viewLifecycleOwner) {
                b.atLeastNumberCheck.setImageResource(R.drawable.check_accent)
                b.atLeastNumberCheck.imageTintList = colorStateFor(it)
            }

            credentialsExecutor.passwordUpperAndLowerValid.observe(viewLifecycleOwner) {
                b.lowercaseUppercaseCheck.setImageResource(R.drawable.check_accent)
                b.lowercaseUppercaseCheck.imageTintList = colorStateFor(it)
            }

            credentialsExecutor.passwordSpecialValid.observe(viewLifecycleOwner) {
                b.atLeastCharacterCheck.setImageResource(R.drawable.check_accent)
                b.atLeastCharacterCheck.imageTintList = colorStateFor(it)
            }

            // The invite flow logs in right after registering. inviteEmail starts an email login,
            // and loginStatus then leaves the auth flow.
            if (tempType == RegistrationLinkType.INVITE) {
                authViewModel.loginStatus.observe(viewLifecycleOwner) { lce ->
                    when (lce.status) {
                        LCE.Status.Loading -> {
                            binding.loadingIndicator.progressIndicator.isVisible = true
                        }

                        LCE.Status.Success -> {
                            binding.loadingIndicator.progressIndicator.isVisible = false
                            // With isOfficeConversations set, the activity is finished instead of
                            // opening the authenticated area.
                            if (!config.isOfficeConversations) {
                                requireActivity().gotoAuthenticated()
                            } else {
                                requireActivity().finish()
                            }
                        }

                        LCE.Status.Error -> {
                            binding.loadingIndicator.progressIndicator.isVisible = false
                            requireActivity().showToast(lce.message.orMessageFromException())
                        }

                        else -> Unit
                    }
                }
                registerViewModel.registerLoading.observe(viewLifecycleOwner) {
                    // This only ever shows the spinner. Hiding it is left to the loginStatus
                    // observer.
                    if (it && config.isOfficeConversations) {
                        // Login spinner is only shown for OC app
                        binding.loadingIndicator.progressIndicator.isVisible = it
                    }
                }
                registerViewModel.inviteNextEnabled.observe(viewLifecycleOwner) {
                    b.registerButton.isEnabled = it
                }
                detailExecutor.showError.observe(viewLifecycleOwner) {
                    if (it.message == null) {
                        b.inputDate.hideInputError()
                    } else {
                        b.inputDate.showInputError(it.message)
                    }
                }

                // Each trigger puts the login status into Loading, which shows the spinner through
                // the observer above.
                detailExecutor.numberTrigger.observe(viewLifecycleOwner) {
                    authViewModel.setLoginStatus(
                        LCE.Loading,
                        viewLifecycleOwner
                    )
                }

                detailExecutor.acceptOutput.observe(viewLifecycleOwner) {
                    b.termsCheck.isChecked = it
                }

                detailExecutor.dateOutput.observe(viewLifecycleOwner) {
                    b.inputDate.text =
                        SpannableStringBuilder(it)
                }

                registerViewModel.inviteEmail.observe(viewLifecycleOwner) {
                    authViewModel.tryEmailLogin(it)
                }
            } else {
                credentialsExecutor.registerNextEnabled.observe(viewLifecycleOwner) {
                    b.registerButton.isEnabled = it
                }
            }

            // Branch order matters. BLANK uses a safe call so null is handled next, and the later
            // branches rely on type being non-null.
            registerViewModel.registerResult.observe(viewLifecycleOwner) { type ->
                when {
                    // A BLANK link hides the whole form and shows only the bad-link error.
                    type?.type == RegistrationLinkType.BLANK -> {
                        b.badLinkError.isVisible = true
                        b.titleText.isVisible = false
                        b.subtitleText.isVisible = false
                        b.accountRef.isVisible = false
                        b.loginText.isVisible = false
                        b.registerButton.isVisible = false
                        b.buttonCancel.isVisible = false
                        b.fieldBackgroundCard.isVisible = false
                        b.group.isVisible = false
                        b.loadingIndicator.progressIndicator.isVisible = false
                    }

                    // Without link data the form is reset for manual entry and the stored email is
                    // cleared.
                    type == null -> {
                        b.registerButton.isVisible = true
                        b.buttonCancel.isVisible = true
                        b.fieldBackgroundCard.isVisible = true
                        b.badLinkError.isVisible = false
                        b.titleText.isVisible = true
                        b.subtitleText.isVisible = true
                        b.accountRef.isVisible = false
                        b.loginText.isVisible = true
                        b.loadingIndicator.progressIndicator.isVisible = false
                        b.accountRef.isVisible = false

                        // The bottom navigation menu is swapped to match the link type: unphone
                        // here and for PHONE, create_company for COMPANY.
                        requireActivity().findViewById<BottomNavigationView>(R.id.nav_view).menu.clear()
                        requireActivity().findViewById<BottomNavigationView>(R.id.nav_view).inflateMenu(R.menu.unphone)

                        navController.navigate(R.id.registerCredentialsFragment)
                        registerViewModel.onSetEmail(SpannableStringBuilder(""))
                        // Feeding empty text into an empty field makes the executor re-emit its
                        // email output, so validation state matches the field.
                        if (b.inputEmail.text.isNullOrEmpty()) {
                            credentialsExecutor.onEmailInputChanged(
                                SpannableStringBuilder(
                                    ""
                                )
                            )
                        }
                    }

                    type.type == RegistrationLinkType.PHONE -> {
                        b.registerButton.isVisible = true
                        b.buttonCancel.isVisible = true
                        b.fieldBackgroundCard.isVisible = true
                        b.badLinkError.isVisible = false
                        b.titleText.isVisible = true
                        b.subtitleText.isVisible = true
                        b.accountRef.isVisible = false
                        b.loginText.isVisible = true
                        b.loadingIndicator.progressIndicator.isVisible = false

                        b.accountRef.isVisible = false
                        requireActivity().findViewById<BottomNavigationView>(R.id.nav_view).menu.clear()
                        requireActivity().findViewById<BottomNavigationView>(R.id.nav_view)
                            .inflateMenu(R.menu.unphone)

                        // Member flows, and any flow that came with link data, need the detail
                        // step before the code step.
                        if (detailExecutor.additionalRequiredInput.value == true) {
                            navController.navigate(R.id.registerDetailFragment)
                        } else {
                            navController.navigate(R.id.registerCodeFragment)
                        }
                    }

                    type.type == RegistrationLinkType.COMPANY -> {
                        b.registerButton.isVisible = true
                        b.buttonCancel.isVisible = true
                        b.fieldBackgroundCard.isVisible = true
                        b.badLinkError.isVisible = false
                        b.titleText.isVisible = true
                        b.subtitleText.isVisible = true
                        b.accountRef.isVisible = true
                        b.loginText.isVisible = true
                        b.loadingIndicator.progressIndicator.isVisible = false
                        // Company links show their pin in accountRef.
                        b.accountRef.text = type.pin
                        b.accountRef.isVisible = true
                        requireActivity().findViewById<BottomNavigationView>(R.id.nav_view).menu.clear()
                        requireActivity().findViewById<BottomNavigationView>(R.id.nav_view).inflateMenu(
                            R.menu.create_company
                        )
                    }

                    type.type == RegistrationLinkType.INVITE -> {
                        navController.navigate(R.id.registerDetailFragment)
                    }

                    else -> Unit
                }
            }
            //endregion

            registerViewModel.registerResult.value = registerData

            // Any link data marks extra input as required, overriding the member-flow value set
            // above. The PHONE branch of the result observer reads this flag.
            registerData?.let {
                registerViewModel.detailExecutor.additionalRequiredInput.value = true
            }
        }
    }

    //region helpers
    private fun colorStateFor(active: Boolean): ColorStateList {
        return ColorStateList.valueOf(
            requireContext().getColor(if (active) R.color.active else R.color.accentDefault)
        )
    }
    //endregion
}
