/*
 * Contract for sending invitations, sorting pasted email text into entries, validating the email
 * form and reading a stored invitation token.
 */
package org.evvoto.chat.core.interactors

import org.evvoto.chat.core.entities.ValidatedForm

@InternalChatAPI
interface InvitationsInteractor {
    suspend fun sendInvitation(email: String)

    suspend fun processEmails(emails: String)

    suspend fun submitInvitations(emails: ArrayList<String>, roomTypes: ArrayList<String> = arrayListOf())

    fun validateForm(form: InvitationsForm) : ValidatedForm<InvitationsForm>

    fun getInvitationToken(): String?
}
