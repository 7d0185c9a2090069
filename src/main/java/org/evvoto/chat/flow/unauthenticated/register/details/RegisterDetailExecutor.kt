/*
 * Turns the registration details screen's LiveData inputs into validated outputs and the state of
 * the next button. Salutation, title, name, the additional-required flag and acceptance are
 * combined and passed to registerDetailsInteractor.validateDetails; number and date go through
 * validateAdditionalDetails. Each field output pairs its value with error messages from
 * validationPresenter, looked up by property reference in the validation result.
 * detailsNextEnabled joins both validations and the acceptance flag.
 */
package org.evvoto.chat.flow.unauthenticated.register.details

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import de.evvoto.app.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.zalretix.commons.zalretix_commons.helpers.combineLatest
import org.zalretix.commons.zalretix_commons.helpers.combineLatestThree
import org.zalretix.commons.zalretix_commons.helpers.firstSelected
import org.zalretix.commons.zalretix_commons.helpers.mergeWithValue
import org.zalretix.commons.zalretix_commons.helpers.selectOnlyWhere
import org.zalretix.commons.zalretix_commons.helpers.toSelectables
import org.evvoto.chat.core.domain.Salutation
import org.evvoto.chat.core.entities.Output
import org.evvoto.chat.core.interactors.AdditionalDetailsForm
import org.evvoto.chat.core.interactors.DetailsForm
import org.evvoto.chat.core.interactors.RegisterDetailsInteractor
import org.evvoto.chat.flow.unauthenticated.register.SpinnerItem
import org.evvoto.chat.presenters.ValidationPresenter

class RegisterDetailExecutor(
    val validationPresenter: ValidationPresenter,
    val registerDetailsInteractor: RegisterDetailsInteractor,
    val context: Context
) {

    val emptyInput = MutableLiveData<List<SpinnerItem<Salutation?>>?>()

    /**
     * Starts with every Salutation entry as selectables; salutationInput follows whichever entry
     * is first selected.
     */
    val salutations = MutableLiveData(Salutation.values().toList().toSelectables())

    val salutationInput = salutations.map { selectables ->
        selectables.firstSelected()
    }

    val additionalRequiredInput = MutableLiveData<Boolean>()
    /**
     * The flag is written through additionalRequiredInput; additionalRequired and
     * showAdditionalDetails are this same read-only LiveData.
     */
    val additionalRequiredLive : LiveData<Boolean> = additionalRequiredInput

    val titleInput = MutableLiveData("")

    val firstnameInput = MutableLiveData<String>()

    val lastnameInput = MutableLiveData<String>()

    val additionalRequired = additionalRequiredLive

    val acceptedInput = MutableLiveData(false)

    val detailsValidatedForm = combineLatest(
        salutationInput, titleInput, firstnameInput, lastnameInput, additionalRequired, acceptedInput
    ) { inputs ->
        val salutation = inputs[0] as Salutation?
        val title = inputs[1] as String
        // The indices follow the argument order of combineLatest above, so reordering those
        // arguments means changing these indices too.
        val firstname = inputs[2] as String
        val lastname = inputs[3] as String
        val additionalRequired = inputs[4] as Boolean
        val accepted = inputs[5] as Boolean
        registerDetailsInteractor.validateDetails(
            DetailsForm(salutation, title, firstname, lastname, additionalRequired, accepted)
        )
    }

    val salutationOutput = salutationInput.map {
        // Without a selected salutation, the label is empty; this output never carries errors.
        Output(it?.let(::salutationLabel) ?: "", listOf())
    }

    val titleOutput = detailsValidatedForm.map { form ->
        Output(
            form.form.title,
            validationPresenter.toErrorMessages(form.result[DetailsForm::title])
        )
    }

    val firstnameOutput = detailsValidatedForm.map { form ->
        Output(
            form.form.firstname,
            validationPresenter.toErrorMessages(form.result[DetailsForm::firstname])
        )
    }

    val lastnameOutput = detailsValidatedForm.map { form ->
        Output(
            form.form.lastname,
            validationPresenter.toErrorMessages(form.result[DetailsForm::lastname])
        )
    }

    val acceptOutput = detailsValidatedForm.map { form ->
        Output(
            form.form.isAccepted,
            validationPresenter.toErrorMessages(form.result[DetailsForm::isAccepted])
        )
    }

    val numberInput = MutableLiveData<String>()

    val dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
    val dateInput = MutableLiveData<LocalDate>()

    val numberTrigger = MutableLiveData<LocalDate?>()

    /**
     * Index 0 is numberInput and index 1 is dateInput, matching the argument order.
     */
    val additionalDetailsValidatedForm = combineLatest(numberInput, dateInput) {
        inputs ->
        val number = inputs[0] as String
        val date = inputs[1] as LocalDate?
        registerDetailsInteractor.validateAdditionalDetails(
            AdditionalDetailsForm(number, date)
        )
    }

    /**
     * It is merged with a false value, so the next-button logic also gets a "not valid" value for
     * the additional details.
     */
    val additionalValid = additionalDetailsValidatedForm.map { it.isValid }.mergeWithValue(false)

    val numberOutput = additionalDetailsValidatedForm.map { form ->
        Output(
            form.form.number,
            validationPresenter.toErrorMessages(form.result[AdditionalDetailsForm::number])
        )
    }

    /**
     * Formats with dd.MM.yyyy, so day 5 of month 3 becomes "05.03." followed by the four-digit
     * year; no validation errors are attached.
     */
    val dateOutput = dateInput.map { date ->
        Output(
            dateFormatter.format(date),
            listOf()
        )
    }


    /**
     * Example: valid details with isIgMetal true but additionalValid false gives false. With
     * isIgMetal false, the result is just the accepted value.
     */
    val detailsNextEnabled = combineLatestThree(
        detailsValidatedForm, additionalValid, acceptedInput
    ) { detailForm, additionalValid, accepted ->
        if(detailForm.isValid
            && (!detailForm.form.isIgMetal || additionalValid)
        ) {
            accepted!!
        } else {
            false
        }
    }

    var initialized = true

    val showAdditionalDetails = additionalRequired

    /**
     * While initialized is true, no error shows. The flag is only read when acceptedInput emits,
     * so changing it alone does not recompute this.
     */
    val showError = acceptedInput.map { accepted ->
        !initialized && !accepted
    }

    fun salutationLabel(salutation: Salutation) : String {
        // The when covers all three Salutation entries, and the chosen string resource is resolved
        // through the context.
        return when(salutation) {
            Salutation.Woman -> R.string.registration_details_field_salutation_female
            Salutation.Man -> R.string.registration_details_field_salutation_male
            Salutation.Neutral -> R.string.registration_details_field_salutation_neutral
        }.let { context.resources.getString(it) }
    }

    fun selectSalutation(selected: Salutation?) {
        // Replaces the list so that only the entry equal to selected is marked; with null, the
        // predicate matches no salutation.
        salutations.value = salutations.value?.selectOnlyWhere { it == selected }
    }


}
