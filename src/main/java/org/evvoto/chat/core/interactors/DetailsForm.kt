/*
 * Carries entered personal details as one immutable value; the salutation may be null when none is
 * chosen.
 */
package org.evvoto.chat.core.interactors

import org.evvoto.chat.core.domain.Salutation

data class DetailsForm(
  val salutation: Salutation?,
  val title: String,
  val firstname: String,
  val lastname: String,
  val isIgMetal: Boolean,
  val isAccepted: Boolean
)
