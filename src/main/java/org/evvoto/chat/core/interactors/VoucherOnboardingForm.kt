/*
 * Holds the voucher onboarding inputs as entered, before validation.
 */
package org.evvoto.chat.core.interactors

import java.time.LocalDate

data class VoucherOnboardingForm(
    val date: LocalDate?,
    val departmentNumebr: String,
    val isAccepted: Boolean
)
