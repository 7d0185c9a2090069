/*
 * Splits voucher onboarding into validating a form, which returns it with its result, and
 * submitting the checked values with tokens.
 */
package org.evvoto.chat.core.interactors

import java.time.LocalDate

import org.evvoto.chat.core.domain.KeycloakTokens
import org.evvoto.chat.core.entities.ValidatedForm

interface VoucherOnboardingInteractor {
    fun validate(form: VoucherOnboardingForm): ValidatedForm<VoucherOnboardingForm>

    suspend fun submit(
        tokens: KeycloakTokens,
        date: LocalDate,
        departmentNumber: String,
        isAccepted: Boolean
    )
}
