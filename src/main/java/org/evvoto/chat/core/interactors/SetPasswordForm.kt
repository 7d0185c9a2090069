/*
 * Holds the two password fields a user enters when setting a new password.
 */
package org.evvoto.chat.core.interactors

data class SetPasswordForm(
  val newPassword: String,
  val newPasswordRepeat: String
)
