/*
 * Pairs a number string with an optional LocalDate that may be null.
 */
package org.evvoto.chat.core.interactors

import java.time.LocalDate

data class AdditionalDetailsForm(
    val number: String,
    val date: LocalDate?,
)
