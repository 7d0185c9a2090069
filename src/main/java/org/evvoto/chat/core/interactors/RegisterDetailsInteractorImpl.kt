/*
 * Checks the two registration form steps against konform rules and pairs each form with its
 * validation result in a ValidatedForm. Both validators are built once per instance and reused on
 * every call. Each validate method runs the matching validator on the given form, then returns the
 * form unchanged together with the result, so callers read any errors from the wrapper.
 */
package org.evvoto.chat.core.interactors

import io.konform.validation.Validation
import org.evvoto.chat.core.entities.ValidatedForm
import org.evvoto.chat.core.entities.maxLength
import org.evvoto.chat.core.entities.minLength
import org.evvoto.chat.core.entities.mustBeAccepted
import org.evvoto.chat.core.entities.required
import org.evvoto.chat.core.entities.validateNumber

class RegisterDetailsInteractorImpl : RegisterDetailsInteractor {
    /**
     * Firstname gets both a minimum and a maximum length rule, while title gets only a maximum and
     * lastname only a minimum.
     */
    private val detailsValidator = Validation<DetailsForm> {
        DetailsForm::salutation {
            required()
        }
        DetailsForm::title {
            maxLength(20)
        }
        DetailsForm::firstname {
            minLength(1)
            maxLength(30)
        }
        DetailsForm::lastname {
            minLength(1)
        }
        DetailsForm::isAccepted {
            mustBeAccepted()
        }
    }

    private val additionalValidator = Validation<AdditionalDetailsForm> {
        AdditionalDetailsForm::number {
            validateNumber()
        }
        AdditionalDetailsForm::date {
            required()
        }
    }

    override fun validateAdditionalDetails(form: AdditionalDetailsForm): ValidatedForm<AdditionalDetailsForm> = ValidatedForm(
        form,
        additionalValidator(form)
    )

    override fun validateDetails(form: DetailsForm): ValidatedForm<DetailsForm> = ValidatedForm(
        form,
        detailsValidator(form)
    )
}
