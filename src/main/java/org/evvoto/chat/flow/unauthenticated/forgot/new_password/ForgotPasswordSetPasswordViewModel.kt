/*
 * Drives the screen where a user who followed a password-reset link picks a new password. Both
 * text inputs feed one validation pass. Every item the screen shows is derived from that single
 * validated form: the input block with its four rule checks, the repeat field's error messages and
 * the submit button's enabled state. The fragment must supply the reset token and the consumable
 * before the footer is used. A button press sends the password and token, reports progress through
 * the merged LCE, and navigates to the result screen with a success or failure flag.
 */
package org.evvoto.chat.flow.unauthenticated.forgot.new_password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import de.evvoto.app.R
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.asBlocking
import org.zalretix.commons.zalretix_commons.helpers.combineLatest
import org.zalretix.commons.zalretix_commons.helpers.combineLatestSix
import org.zalretix.commons.zalretix_commons.helpers.combineLatestThree
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.onError
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.evvoto.chat.core.entities.Consumable
import org.evvoto.chat.core.entities.ConsumablesManager
import org.evvoto.chat.core.entities.Output
import org.evvoto.chat.core.entities.ValidationError
import org.evvoto.chat.core.interactors.SetPasswordForm
import org.evvoto.chat.core.interactors.SetPasswordInteractor
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.adapters.NativeToolbarItem
import org.evvoto.chat.flow.adapters.NewPasswordInputItem
import org.evvoto.chat.flow.adapters.ScreenButtonItem
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.DynamicViewModel
import org.evvoto.chat.helpers.FooterViewModel
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.NavigationViewModel
import org.evvoto.chat.helpers.StaticViewModel
import org.evvoto.chat.presenters.ValidationPresenter

/**
 * Exposes three item lists (static toolbar, dynamic inputs, footer button), plus navigation and a
 * blocking LCE; of the two SetPasswordInteractor parameters, one only validates the form and the
 * other only sends the reset request.
 */
@HiltViewModel
class ForgotPasswordSetPasswordViewModel @Inject constructor(
    private val setPasswordInteractor: SetPasswordInteractor,
    private val validationPresenter: ValidationPresenter,
    private val changePasswordInteractor: SetPasswordInteractor,
    private val consumablesManager: ConsumablesManager,
) : ViewModel(),
    MergedLceModel, StaticViewModel, DynamicViewModel, FooterViewModel,
    NavigationViewModel {

    /**
     * Receives the states of each reset request through onEachSetToLce in the button's click flow.
     */
    private val blockingLce = MutableLce.create<Unit>().asBlocking()

    /**
     * The only source merged here, so the screen's LCE state reflects the reset request alone.
     */
    override val mergedLce = MergedLce(blockingLce)

    override val ignoredCodes: List<Int> get() = emptyList()


    /**
     * Set by the fragment from its arguments; the reset request sends it with the new password.
     */
    val token: MutableLiveData<String> = MutableLiveData()

    /**
     * Set by the fragment when the screen opens.
     * It is handed to the consumables manager, so the reset link that opened this screen does not
     * open it again.
     */
    val consumable: MutableLiveData<Consumable> = object : MutableLiveData<Consumable>() {
        // Overriding setValue also covers postValue, which delivers its value through setValue on
        // the main thread; a null value is stored but not registered with the manager.
        override fun setValue(value: Consumable?) {
            super.setValue(value)
            value?.let(consumablesManager::addConsumable)
        }
    }

    override val navigation = NavigateLiveData()

    override fun consumeNavigation() = navigation.clearNavigation()

    /**
     * Both inputs start as empty strings, and the input lambdas only ever write Strings, so the as
     * String casts in validatedForm do not meet null.
     */
    private val newPasswordInput: MutableLiveData<String> = MutableLiveData("")
    private val newPasswordRepeatInput: MutableLiveData<String> = MutableLiveData("")

    /**
     * Re-validates the whole form whenever either field changes. The result carries the checked
     * form and the per-field errors, and every LiveData below reads from it, so each keystroke
     * updates the rule checks, the repeat errors and the button together.
     */
    private val validatedForm = combineLatest(newPasswordInput, newPasswordRepeatInput) { inputs ->
        changePasswordInteractor.validate(SetPasswordForm(inputs[0] as String, inputs[1] as String))
    }

    /**
     * The first field never shows error text; its problems appear only through the four rule
     * checks below.
     */
    private val passwordOutput = validatedForm.map { Output(it.form.newPassword, emptyList()) }

    private val passwordErrors =
        validatedForm.map { ValidationPresenter.parseErrors(it.result[SetPasswordForm::newPassword]) }

    /**
     * Each flag is true when its rule has no error; for example, if the parsed errors contain only
     * MIN_LENGTH, the min-length flag is false and the number, upper-and-lower and special flags
     * are true.
     */
    private val passwordValidMinLength = passwordErrors.map { !it.any { it.error == ValidationError.MIN_LENGTH } }
    private val passwordValidNumber = passwordErrors.map { !it.any { it.error == ValidationError.CONTAINS_NUMBER } }
    private val passwordValidUpperAndLower =
        passwordErrors.map { !it.any { it.error == ValidationError.CONTAINS_UPPER_AND_LOWER } }
    private val passwordValidSpecial =
        passwordErrors.map { !it.any { it.error == ValidationError.CONTAINS_SPECIAL_CHARACTER } }


    /**
     * Unlike the first field, the repeat field shows the presenter's error messages for its own
     * result entry.
     */
    private val passwordRepeatOutput =
        validatedForm.map {
            Output(
                it.form.newPasswordRepeat,
                validationPresenter.toErrorMessages(it.result[SetPasswordForm::newPasswordRepeat])
            )
        }

    /**
     * The button is enabled only when the form has no errors in either field.
     */
    private val nextEnabled = validatedForm.map { it.result.errors.isEmpty() }

    /**
     * A fixed one-item list; the back button goes through the same navigation LiveData as the
     * result navigation.
     */
    private val staticItems: LiveData<List<Diffable>> = MutableLiveData<List<Diffable>>(
        listOf(
            NativeToolbarItem(
                title = StringValue.Static(R.string.forgot_screen_title),
                isLight = true,
                onBackClick = {
                    navigation.navigateBack()
                }
            )
        )
    )

    /**
     * Rebuilds the single input item from six sources. Its input lambdas write back to the two
     * MutableLiveData fields, which re-runs validation and therefore rebuilds this item.
     */
    private val dynamicItems: LiveData<List<Diffable>> =
        combineLatestSix(
            passwordOutput,
            passwordRepeatOutput,
            passwordValidMinLength,
            passwordValidNumber,
            passwordValidSpecial,
            passwordValidUpperAndLower
        ) { passwordOutput, passwordRepeatOutput, validMinLength, validNumber, validSpecial, validUpperAndLower ->
            listOf(
                NewPasswordInputItem(
                    newPasswordOutput = passwordOutput,
                    newPasswordRepeatOutput = passwordRepeatOutput,
                    checkValidationMinLength = validMinLength,
                    checkValidationNumber = validNumber,
                    checkValidationSpecial = validSpecial,
                    checkValidationUpperAndLower = validUpperAndLower,
                    inputNewPassword = { input ->
                        newPasswordInput.value = input
                    },
                    inputNewPasswordRepeat = { input ->
                        newPasswordRepeatInput.value = input
                    }
                )
            )
        }

    /**
     * Recomputed whenever the token, the repeat output or the enabled state changes, so each
     * onClick captures the latest values; the !! throws if token is still null when this combiner
     * runs, so the fragment must set it first.
     */
    private val footerItems: LiveData<List<Diffable>> =
        combineLatestThree(token, passwordRepeatOutput, nextEnabled) { token, password, enabled ->
            val resetToken = token!!
            listOf(
                ScreenButtonItem(
                    ButtonValue(
                        title = StringValue.Static(R.string.set_new_password_title),
                        enabled = enabled,
                        onClick = {
                            flowLce {
                                // The password sent is the repeat field's text from the captured
                                // output, with null turned into an empty string. Each click
                                // launches a new request in viewModelScope, which is cancelled
                                // when the ViewModel is cleared.
                                setPasswordInteractor.setPassword(password.value.orEmpty(), resetToken)
                            }
                                .onError {
                                    // Failure and success both lead to the same result screen,
                                    // differing only in the isSuccess argument.
                                    navigation.navigateTo(
                                        ForgotPasswordSetPasswordFragmentDirections.forgotPasswordSetPasswordFragmentToForgotPasswordResultFragment(
                                            isSuccess = false
                                        )
                                    )
                                }.onSuccess {
                                    navigation.navigateTo(
                                        ForgotPasswordSetPasswordFragmentDirections.forgotPasswordSetPasswordFragmentToForgotPasswordResultFragment(
                                            isSuccess = true
                                        )
                                    )
                                }
                                .onEachSetToLce(blockingLce)
                                .launchIn(viewModelScope)
                        }
                    )
                )
            )
        }


    /**
     * The three getters hand the fragment the LiveData instances built above, so it observes the
     * same chains that react to input.
     */
    override val dynamicData
        get() = dynamicItems

    override val footerData
        get() = footerItems

    override val staticData
        get() = staticItems
}
