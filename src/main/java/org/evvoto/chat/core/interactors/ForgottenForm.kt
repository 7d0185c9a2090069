/*
 * Immutable value holding one email string, compared and copied by value.
 */
package org.evvoto.chat.core.interactors

data class ForgottenForm(
    val email: String
)
