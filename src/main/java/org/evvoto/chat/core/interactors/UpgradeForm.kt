/*
 * Holds the four upgrade form inputs; the date may be null.
 */
package org.evvoto.chat.core.interactors

import java.time.LocalDate

data class UpgradeForm(
    val firstname: String,
    val lastname: String,
    val number: String,
    val date: LocalDate?
)
