/*
 * Holds the forgot-password form. combineLatest runs the raw email input through the interactor's
 * validation. The result feeds both the email field's value with its error messages and the
 * enabled state of the next button. A blocking Lce, wrapped in MergedLce, is exposed for loading
 * and error handling, with no extra Lces and no ignored codes.
 */
package org.evvoto.chat.flow.unauthenticated.forgot

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.asBlocking
import org.zalretix.commons.zalretix_commons.helpers.combineLatest
import org.evvoto.chat.core.db.ForgotPasswordFlowDataProvider
import org.evvoto.chat.core.entities.Output
import org.evvoto.chat.core.entities.ValidatedForm
import org.evvoto.chat.core.interactors.ForgotPasswordInteractor
import org.evvoto.chat.core.interactors.ForgottenForm
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.presenters.ValidationPresenter

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    private val presenter: ValidationPresenter,
    val forgotPasswordInteractor: ForgotPasswordInteractor,
    val forgotPasswordFlowDataProvider: ForgotPasswordFlowDataProvider
) : ViewModel(), MergedLceModel {

    val formInput = MutableLiveData<String>()

    /**
     * inputs[0] is formInput, the only source passed in. The cast assumes it holds a String.
     */
    val forgottenValidatedForm: LiveData<ValidatedForm<ForgottenForm>> = combineLatest(formInput) { inputs ->
        forgotPasswordInteractor.validateForm(ForgottenForm(inputs[0] as String))
    }

    /**
     * Pairs the entered email with messages for the errors stored under the email property.
     */
    val emailOutput: LiveData<Output<String>> = forgottenValidatedForm.map {
        Output(
            it.form.email,
            presenter.toErrorMessages(
                it.result[ForgottenForm::email]
            )
        )
    }

    /**
     * Next is enabled only when validation reports no errors at all, not only errors for email.
     */
    val forgottenNextEnabled = forgottenValidatedForm.map {
        it.result.errors.isEmpty()
    }

    private val mutableLce = MutableLce.create<Unit>()
    val blockingLce = mutableLce.asBlocking()
    override val mergedLce = MergedLce(blockingLce)
    /**
     * state reads the same mutableLce that blockingLce and mergedLce wrap.
     */
    val state = mutableLce.data

    val additionalLces: List<Nothing>
        get() = emptyList()

    override val ignoredCodes: List<Int>
        get() = emptyList()
}
