/*
 * Form data for one invitation email, checked by invitationsForm.
 */
package org.evvoto.chat.core.interactors

@InternalChatAPI
data class InvitationsForm(
    val email: String
)
