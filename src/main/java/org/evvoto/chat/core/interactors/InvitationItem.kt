/*
 * Pairs an email address with its EmailState, compared by value.
 */
package org.evvoto.chat.core.interactors

data class InvitationItem(
    val email: String,
    val emailState: EmailState
)
