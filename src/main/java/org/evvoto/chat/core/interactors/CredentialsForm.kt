/*
 * Holds the raw form strings as entered; no checks are made here.
 */
package org.evvoto.chat.core.interactors

data class CredentialsForm(
    val email: String,
    val emailRepeate: String,
    val password: String,
    val passwordRepeate: String
)
