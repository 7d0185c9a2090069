/*
 * Declares validation for two registration forms, each returning the form wrapped with its
 * validation result.
 */
package org.evvoto.chat.core.interactors

import org.evvoto.chat.core.entities.ValidatedForm

interface RegisterDetailsInteractor {
    fun validateAdditionalDetails(form: AdditionalDetailsForm): ValidatedForm<AdditionalDetailsForm>
    fun validateDetails(form: DetailsForm): ValidatedForm<DetailsForm>
}
