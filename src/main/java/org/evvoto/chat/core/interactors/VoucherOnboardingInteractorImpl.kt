/*
 * Checks voucher onboarding forms with a Konform validator and hands values to the Api. validate
 * wraps the form with its result; submit passes its arguments straight to the Api without running
 * the validator, so callers validate first and pass the unwrapped date.
 */
package org.evvoto.chat.core.interactors

import io.konform.validation.Validation

import java.time.LocalDate

import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.domain.KeycloakTokens
import org.evvoto.chat.core.entities.ValidatedForm
import org.evvoto.chat.core.entities.mustBeAccepted
import org.evvoto.chat.core.entities.maxLength
import org.evvoto.chat.core.entities.minLength
import org.evvoto.chat.core.entities.required

class VoucherOnboardingInteractorImpl(
    private val api: Api
) : VoucherOnboardingInteractor {

    /**
     * Each property gets its own constraints: department number length bounds 1 and 30, a required
     * date, and the acceptance check.
     */
    private val validator: Validation<VoucherOnboardingForm> = Validation {
        VoucherOnboardingForm::departmentNumebr {
            minLength(1)
            maxLength(30)
        }

        VoucherOnboardingForm::date {
            required()
        }

        VoucherOnboardingForm::isAccepted {
            mustBeAccepted()
        }
    }

    override fun validate(form: VoucherOnboardingForm): ValidatedForm<VoucherOnboardingForm> =
        ValidatedForm(form = form, result = validator(form))

    override suspend fun submit(
        tokens: KeycloakTokens,
        date: LocalDate,
        departmentNumber: String,
        isAccepted: Boolean
    ) {
        api.submitVoucherOnboarding(tokens, date, departmentNumber, isAccepted)
    }
}
