/*
 * Holds the three fields typed into a change-password screen.
 */
package org.evvoto.chat.core.interactors

data class ChangePasswordForm(
    val oldPassword: String,
    val newPassword: String,
    val newPasswordRepeate: String
)
