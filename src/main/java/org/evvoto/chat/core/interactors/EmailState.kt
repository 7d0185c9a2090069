/*
 * Lists the closed set of outcomes for an email check: valid, invalid, or already invited.
 */
package org.evvoto.chat.core.interactors

sealed class EmailState {
  object Valid : EmailState()
  object Invalid : EmailState()
  object AlreadyInvited : EmailState()
}
