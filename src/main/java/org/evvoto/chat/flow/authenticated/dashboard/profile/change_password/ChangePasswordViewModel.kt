/*
 * Drives a change-password screen: the view pushes the three text fields in through the setters,
 * and ChangePasswordInteractor revalidates them together into a ValidatedForm that feeds the field
 * outputs and the next-button state. Each field output pairs the entered text with messages from
 * ValidationPresenter, while the new password is also validated on its own to derive four
 * requirement flags. Submitting sends the valid form through the interactor's flow. Its progress
 * and failure go to the lce exposed via mergedLce, and its success posts a bottom-sheet
 * notification that setSuccessMessageToNull resets.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.change_password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import dagger.hilt.android.lifecycle.HiltViewModel
import de.evvoto.app.R
import javax.inject.Inject
import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.combineLatest
import org.zalretix.commons.zalretix_commons.helpers.matchesBackendException
import org.zalretix.commons.zalretix_commons.models.BackendError
import org.evvoto.chat.core.domain.BottomSheetSuccessNotificationArgs
import org.evvoto.chat.core.entities.Output
import org.evvoto.chat.core.entities.ValidatedForm
import org.evvoto.chat.core.entities.ValidationError
import org.evvoto.chat.core.interactors.ChangePasswordForm
import org.evvoto.chat.core.interactors.ChangePasswordInteractor
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.presenters.ValidationPresenter

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    private val presenter: ValidationPresenter,
    private val changePasswordInteractor: ChangePasswordInteractor
) : ViewModel(), MergedLceModel {

    /**
     * Holds the state of the change request only; onEachSetToLce writes into it and mergedLce
     * exposes it.
     */
    private val lce = MutableLce.create<Unit>(false)
    override val mergedLce = MergedLce(lce)

    private val oldPasswordInput = MutableLiveData<String>()
    private val newPasswordInput = MutableLiveData<String>()
    private val repeatPasswordInput = MutableLiveData<String>()

    private val successNotification = MutableLiveData<BottomSheetSuccessNotificationArgs?>()
    /**
     * Refers to the same LiveData object as successNotification, so observers get every value set
     * by notifyPasswordChanged and setSuccessMessageToNull.
     */
    val successNotificationAlias = successNotification

    /**
     * The inputs arrive as a list in the order old, new and repeat, and each is cast to String
     * before validation.
     */
    private val validatedForm =
        combineLatest(oldPasswordInput, newPasswordInput, repeatPasswordInput) {
            changePasswordInteractor.validate(
                ChangePasswordForm(
                    it[0] as String,
                    it[1] as String,
                    it[2] as String,
                )
            )
        }

    /**
     * The old password's error messages come only from its own entry in the validation result.
     */
    val oldPasswordOutput = validatedForm.map {
        Output(
            value = it.form.oldPassword,
            errors = presenter.toErrorMessages(
                it.result[ChangePasswordForm::oldPassword]
            )
        )
    }

    /**
     * No error messages are attached here; the requirement flags below report the new password's
     * problems instead.
     */
    val newPasswordOutput = validatedForm.map {
        Output(
            value = it.form.newPassword,
            errors = emptyList()
        )
    }

    // Errors of the new password validated on its own, used for the requirement checks below.
    private val newPasswordErrors = newPasswordInput.map { password ->
        val validatedForm: ValidatedForm<ChangePasswordForm> =
            changePasswordInteractor.validate(
                ChangePasswordForm(
                    "",
                    password,
                    ""
                )
            )
        // Only the newPassword entry is parsed, so errors that need the other two fields cannot
        // appear in this list.
        ValidationPresenter.parseErrors(
            validatedForm.result[ChangePasswordForm::newPassword]
        )
    }

    /**
     * For example, if the parsed errors hold only CONTAINS_NUMBER, this flag is true and
     * passwordValidNumber is false.
     */
    val passwordValidMinLength = newPasswordErrors.map { errors ->
        errors.none { it.error == ValidationError.MIN_LENGTH }
    }

    val passwordValidNumber = newPasswordErrors.map { errors ->
        errors.none { it.error == ValidationError.CONTAINS_NUMBER }
    }

    val passwordValidUpperAndLower = newPasswordErrors.map { errors ->
        errors.none { it.error == ValidationError.CONTAINS_UPPER_AND_LOWER }
    }

    val passwordValidSpecial = newPasswordErrors.map { errors ->
        errors.none { it.error == ValidationError.CONTAINS_SPECIAL_CHARACTER }
    }

    val passwordRepeat = validatedForm.map {
        Output(
            value = it.form.newPasswordRepeate,
            errors = presenter.toErrorMessages(
                it.result[ChangePasswordForm::newPasswordRepeate]
            )
        )
    }

    /**
     * The button is enabled only when the whole form result has no errors, including old-password
     * and repeat errors.
     */
    val nextEnabled = validatedForm.map { it.result.errors.isEmpty() }

    /**
     * No error codes are ignored, so every failure code reaches the merged lce.
     */
    override val ignoredCodes: List<Int>
        get() = emptyList()

    /**
     * Matches only a backend error whose message is exactly BUSINESS_VALIDATION_FAILED.
     */
    private val isBusinessValidationFailed: (BackendError) -> Boolean = {
        it.message == "BUSINESS_VALIDATION_FAILED"
    }
    private fun isBusinessValidationError(throwable: Throwable): Boolean {
        return throwable.matchesBackendException(
            isBusinessValidationFailed
        )
    }

    fun setCurrentPassword(value: String) {
        oldPasswordInput.value = value
    }

    fun setNewPassword(value: String) {
        newPasswordInput.value = value
    }

    fun setConfirmPassword(value: String) {
        repeatPasswordInput.value = value
    }

    /**
     * Sends the change of a valid form; a failure shows through the lce, a success through
     * successNotification.
     */
    fun onNextClicked() {
        // Returns without sending if no validated form exists yet or the current one is invalid.
        val form = validatedForm.value?.takeIf { it.isValid }?.form ?: return
        // Each emission updates lce, and a success then posts the notification; the collection
        // runs in viewModelScope, so it ends when the view model is cleared.
        changePasswordInteractor.changePassword(form)
            .onEachSetToLce(lce)
            .onSuccess { notifyPasswordChanged() }
            .launchIn(viewModelScope)
    }

    /**
     * Observers receive null after this, meaning no notification is pending.
     */
    fun setSuccessMessageToNull() {
        successNotification.value = null
    }

    /**
     * Title and message are both string resources, so the observer resolves the text.
     */
    fun notifyPasswordChanged() {
        successNotification.value = BottomSheetSuccessNotificationArgs(
            title = de.evvoto.app.R.string.changepassword_screen_title,
            message = R.string.changepassword_success_title
        )
    }
}
