/*
 * Drives the registration credentials form. It reads optional link data and a member-flow flag
 * from the fragment arguments, then attaches input listeners and click handlers that receive this
 * fragment. It observes the executors held by the activity-scoped RegisterViewModel to show field
 * errors, password-rule ticks, loading and whether Next is enabled. Invite links also get a date
 * field, an acceptance checkbox and a login step whose result leaves the screen; other link types
 * only enable Next from the credentials executor. The extra-input flag is written twice in a fixed
 * order, so the link data decides it whenever it is present.
 */
package org.evvoto.chat.flow.unauthenticated.register

import android.app.DatePickerDialog
import android.content.res.ColorStateList
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.norsavex.BundleParcelableUtils
import com.norsavex.CheckedChangeHandler
import com.norsavex.DatePickerListener
import com.norsavex.FocusChangeHandler
import com.norsavex.NavigationClickListener
import com.norsavex.ScrollTitleListener
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import javax.inject.Inject
import org.evvoto.chat.core.domain.LoginState
import org.evvoto.chat.core.domain.PreRegisterData
import org.evvoto.chat.core.domain.RegistrationLinkType
import org.evvoto.chat.app.databinding.FragmentRegisterBinding
import org.evvoto.chat.core.entities.Config
import org.evvoto.chat.flow.unauthenticated.login.AuthViewModel
import org.evvoto.chat.flow.unauthenticated.register.details.RegisterDetailExecutor
import org.evvoto.chat.helpers.LoadingType
import org.evvoto.chat.helpers.bindCheckBoxOutput
import org.evvoto.chat.helpers.bindLayoutOutput
import org.evvoto.chat.helpers.bottomSheet
import org.evvoto.chat.helpers.hideInputError
import org.evvoto.chat.helpers.navGraph
import org.evvoto.chat.helpers.observeMergedLce
import org.evvoto.chat.helpers.setOnClick
import org.evvoto.chat.helpers.setStatusBarColor
import org.evvoto.chat.helpers.showInputError

/**
 * Hilt injects the config field. The base class receives the binding's inflate function and
 * supplies the binding used in onViewCreated.
 */
@AndroidEntryPoint
class RegisterCredentialsFragment : Hilt_RegisterCredentialsFragment<FragmentRegisterBinding>(FragmentRegisterBinding::inflate) {
    /**
     * Read only in the invite flow, to decide whether the login spinner is shown.
     */
    @Inject
    lateinit var config: Config

    private val authViewModel by activityViewModels<AuthViewModel>()
    /**
     * Scoped to the activity, so other fragments of the same activity see the same instance and
     * its executors.
     */
    val registerViewModel by activityViewModels<RegisterViewModel>()
    /**
     * Lazy, so the activity-scoped view model is resolved on first use inside the view callbacks.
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
        // Runs on every view creation, before the layout is inflated by the base class.
        setStatusBarColor(R.color.greyLight2)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Stays null when the arguments are missing or lack the key. Null then means no link data
        // below, and the form is shaped by the observers alone.
        var registerData: PreRegisterData? = null
        arguments?.takeIf {
            it.containsKey("registerData")
        }?.let {
            // API 33 and above reads through the typed helper; older versions read the raw value
            // with Bundle.get and cast it.
            registerData = if (Build.VERSION.SDK_INT >= 33) {
                BundleParcelableUtils.getRegisterData(it) as PreRegisterData?
            }
            else {
                it.get("registerData") as PreRegisterData
            }
        }
        // Defaults to false when the key is absent, and on API 33+ also when the helper returns
        // null.
        var isMemberFlow = false
        arguments?.takeIf {
            it.containsKey("isMemberFlow")
        }?.let {
            isMemberFlow = if (Build.VERSION.SDK_INT >= 33) {
                BundleParcelableUtils.getIsMemberFlow(it) as Boolean? ?: false
            } else {
                it.get("isMemberFlow") as Boolean
            }

        }
        // Every observer below is bound to viewLifecycleOwner, so it stops when this view is
        // destroyed and is attached again when the view is recreated.
        binding.let { b ->
            //region ui
            val scrollTitleListener = ScrollTitleListener(b, 1)
            b.scroll.setOnScrollChangeListener(scrollTitleListener)
            b.navbarHeaderContainer.setNavigationOnClickListener(NavigationClickListener(this, 11))
            b.buttonCancel.setOnClick { navController.popBackStack() }
            // Underlines the problem link's text by adding the flag to the existing paint flags.
            b.buttonProblem.paintFlags = b.buttonProblem.paintFlags + Paint.UNDERLINE_TEXT_FLAG
            // Shows the problem screen as a bottom sheet instead of a full navigation destination.
            b.buttonProblem.setOnClick { navController.navigate(ActionOnlyNavDirections(R.id.registerProblemFragment).bottomSheet()) }
            // Starts disabled. Only an enablement observer below turns it on: inviteNextEnabled
            // for invite links, registerNextEnabled otherwise.
            b.buttonNext.isEnabled = false
            // The click handler gets the link data read above, which may be null.
            b.buttonNext.setOnClick(RegisterInviteClick(b.buttonNext, this, registerData))
            // First value of the extra-input flag. The link-data block at the end may replace it
            // with true.
            detailExecutor.additionalRequiredInput.value = isMemberFlow
            val registerType = registerData?.type
            //text listeners
            b.inputEmail.addTextChangedListener(EmailTextWatcher(this))
            b.inputEmailRepeate.addTextChangedListener(EmailRepeatTextWatcher(this))
            b.inputPassword.addTextChangedListener(PasswordTextWatcher(this))
            b.inputPasswordRepeate.addTextChangedListener(PasswordRepeatTextWatcher(this))
            b.inputEmailRepeate.onFocusChangeListener =
                FocusChangeHandler(this, 2)
            // Only invite links give the date field and the acceptance checkbox handlers. For
            // other types they stay inert.
            if (registerType == RegistrationLinkType.INVITE) {
                b.inputDate.setOnClick(DateInputClickListener(this))
                b.checkboxAccept.setOnCheckedChangeListener(
                    CheckedChangeHandler(this, 5)
                )
            }
            // endregion
            val tempType = registerData?.type
            // One progress indicator is shared by both merged-state observers, the loading
            // observer and the invite spinner, so whichever emits last decides its visibility.
            val p = b.loading
            // Two sources drive the same indicator: the credentials executor and the register view
            // model.
            credentialsExecutor.observeMergedLce(
                this, p.progressIndicator
            )
            registerViewModel.observeMergedLce(this, p.progressIndicator)

            //region observers
            credentialsExecutor.emailOutput.observe(viewLifecycleOwner) {
                // No error message means the field is valid and any shown error is cleared.
                val message = it.errors.firstOrNull()
                if (message == null) {
                    b.inputEmail.hideInputError()
                } else {
                    b.inputEmail.showInputError(message)
                }
            }

            // Same pattern as the e-mail field: the first error is shown, and no error clears the
            // field.
            credentialsExecutor.emailRepeatOutput.observe(viewLifecycleOwner) {
                val message = it.errors.firstOrNull()
                if (message == null) {
                    b.inputEmailRepeate.hideInputError()
                } else {
                    b.inputEmailRepeate.showInputError(message)
                }
            }

            // Any loading type other than NONE shows the indicator.
            credentialsExecutor.loading.observe(viewLifecycleOwner){
                b.loading.progressIndicator.isVisible = it != LoadingType.NONE
            }

            // The live lookup's answer: whether the address is already registered.
            credentialsExecutor.lceController.data.observe(viewLifecycleOwner) { FormVisibilityHandler(b)(it) }

            credentialsExecutor.passwordOutput.observe(viewLifecycleOwner) {
                val message = it.errors.firstOrNull()
                if (message == null) {
                    b.inputPassword.hideInputError()
                } else {
                    b.inputPassword.showInputError(message)
                }
            }

            credentialsExecutor.passwordRepeat.observe(viewLifecycleOwner) {
                val message = it.errors.firstOrNull()
                if (message == null) {
                    b.inputPasswordRepeate.hideInputError()
                } else {
                    b.inputPasswordRepeate.showInputError(message)
                }
            }

            // The text always names 8 characters. The tick's colour comes only from
            // passwordValidMinLength.
            b.checkValidationMinLength.text = getString(R.string.validation_minLength, 8)
            // The four rule observers work alike: they set the check icon, then tint it active
            // when the rule holds and accentDefault otherwise.
            credentialsExecutor.passwordValidMinLength.observe(viewLifecycleOwner) {
                b.checkValidationMinLength.setCompoundDrawablesWithIntrinsicBounds(R.drawable.check_accent, 0, 0, 0)
                TextViewCompat.setCompoundDrawableTintList(b.checkValidationMinLength, colorStateFor(it))
            }

            credentialsExecutor.passwordValidNumber.observe(viewLifecycleOwner) {
                b.checkValidationNumber.setCompoundDrawablesWithIntrinsicBounds(R.drawable.check_accent, 0, 0, 0)
                TextViewCompat.setCompoundDrawableTintList(b.checkValidationNumber, colorStateFor(it))
            }

            credentialsExecutor.passwordValidUpperAndLower.observe(viewLifecycleOwner) {
                b.checkValidationUpperAndLower.setCompoundDrawablesWithIntrinsicBounds(R.drawable.check_accent, 0, 0, 0)
                TextViewCompat.setCompoundDrawableTintList(b.checkValidationUpperAndLower, colorStateFor(it))
            }

            credentialsExecutor.passwordValidSpecial.observe(viewLifecycleOwner) {
                b.checkValidationSpecial.setCompoundDrawablesWithIntrinsicBounds(R.drawable.check_accent, 0, 0, 0)
                TextViewCompat.setCompoundDrawableTintList(b.checkValidationSpecial, colorStateFor(it))
            }

            // The invite flow logs in with the entered credentials; the login's result then leaves
            // the auth flow.
            if (tempType == RegistrationLinkType.INVITE) {
                // Each emission is cast to a nullable LoginState and handed to a fresh observer
                // object.
                registerViewModel.inviteLce.data.observe(viewLifecycleOwner) { state ->
                    LoginStateObserver(this)(state as LoginState?)
                }
                // The spinner is shown only when both the emitted value and the config flag are
                // true.
                registerViewModel.registerLoading.observe(viewLifecycleOwner) {
                    // This only ever shows the spinner. Hiding it is left to the merged state
                    // observer.
                    if (it && config.isOfficeConversations) {
                        // Login spinner is only shown for OC app
                        binding.loading.progressIndicator.isVisible = it
                    }
                }
                // In the invite flow, the view model's enablement replaces the credentials
                // executor's.
                registerViewModel.inviteNextEnabled.observe(viewLifecycleOwner) {
                    b.buttonNext.isEnabled = it
                }
                // Shows or hides the error view straight from the boolean.
                detailExecutor.showError.observe(viewLifecycleOwner) {
                    b.error.isVisible = it
                }

                // Each trigger opens the date picker on the date it carries.
                detailExecutor.numberTrigger.observe(viewLifecycleOwner) {
                    if (it != null) {
                        // Clearing the trigger before showing the dialog keeps a redelivered value
                        // from reopening it when the view is recreated. The null emission this
                        // causes is skipped by the check above.
                        detailExecutor.numberTrigger.value = null
                        // The trigger's month runs 1–12 and the dialog expects 0–11, so a March
                        // date (3) opens the picker on month 2.
                        DatePickerDialog(
                            requireContext(),
                            DatePickerListener(this, 1),
                            it.year, it.monthValue - 1, it.dayOfMonth
                        ).show()
                    }
                }

                detailExecutor.acceptOutput.observe(viewLifecycleOwner) {
                    // The helper applies the acceptance output to the checkbox.
                    bindCheckBoxOutput(b.checkboxAccept, it)
                }

                detailExecutor.dateOutput.observe(viewLifecycleOwner) {
                    // The date output goes to the input's wrapper layout, not to the field itself.
                    b.wrapperInputDate.bindLayoutOutput(it)
                }

                // A failed login keeps the e-mail, which then opens the login screen with it.
                registerViewModel.inviteEmail.observe(viewLifecycleOwner) {
                    // A fresh handler gets each emitted e-mail.
                    NavigateToLoginHandler(this)(it)
                }
            } else {
                // Non-invite links, including no link data, enable Next only from the credentials
                // executor.
                credentialsExecutor.registerNextEnabled.observe(viewLifecycleOwner) {
                    b.buttonNext.isEnabled = it
                }
            }

            // Link data shapes the form: which fields show, and what is prefilled.
            registerViewModel.registerResult.observe(viewLifecycleOwner) {
                // Runs on every emission. This includes the null written just below when there is
                // no link data.
                PreRegisterDataHandler(b, this)(it)
            }
            //endregion

            registerViewModel.registerResult.value = registerData

            // Any link data marks extra input as required, overriding the member-flow value set
            // above. The details step reads this flag.
            registerData?.let {
                // With no link data the flag keeps the isMemberFlow value, which is false unless
                // the argument set it.
                registerViewModel.detailExecutor.additionalRequiredInput.value = true
            }
        }
    }

    //region helpers
    private fun colorStateFor(active: Boolean): ColorStateList {
        // Builds a single-colour list, so the tint is the same in every view state.
        return ColorStateList.valueOf(
            requireContext().getColor(if (active) R.color.active else R.color.accentDefault)
        )
    }
    //endregion
}
