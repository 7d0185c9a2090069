/*
 * Implements invitations on top of Api. Pasted text becomes entries in the shared emailList,
 * chosen addresses are sent with or without room types, and any pending token is read from the
 * consumables manager.
 */
package org.evvoto.chat.core.interactors

import org.zalretix.commons.zalretix_commons.helpers.selectWhere
import org.zalretix.commons.zalretix_commons.helpers.toArrayList
import org.zalretix.commons.zalretix_commons.helpers.toSelectables
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.entities.Consumable
import org.evvoto.chat.core.entities.ConsumablesManager
import org.evvoto.chat.core.entities.ValidatedForm

@InternalChatAPI
internal class InvitationsInteractorImpl(val api: Api, val invitationsDataInteractor: InvitationsDataInteractor, val consumablesManager: ConsumablesManager) : InvitationsInteractor {
    override suspend fun sendInvitation(email: String) {
        api.sendInvitation(email)
    }

    override suspend fun processEmails(
        emails: String
    ) {
        // Commas, semicolons and newlines all separate addresses; pieces still carry spaces and
        // may be blank until trimmed below.
        val list = emails.split(',', ';', '\n')
        val emailsList = api.getAlreadyInvitedEmails(list)
        invitationsDataInteractor.emailList.value =
            list.map { it.trim() }
                .filter { it.isNotEmpty() }
                .map {
                    InvitationItem(it, when {
                        // Checked first, so a well-formed address reported as invited is never
                        // marked Valid.
                        emailsList.contains(it) -> EmailState.AlreadyInvited
                        Regex("[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}").matches(it) -> EmailState.Valid
                        else -> EmailState.Invalid
                    })
                }.toSelectables()
                .distinctBy { it.original.email.lowercase() }.toArrayList().selectWhere { it.emailState is EmailState.Valid }
                .let { newList ->
                    // Merge with the already listed emails, ignoring case
                    invitationsDataInteractor.emailList.value?.let {
                        (it + newList).distinctBy { it.original.email.lowercase() }
                    }
                }
    }

    override suspend fun submitInvitations(
        emails: ArrayList<String>,
        roomTypes: ArrayList<String>
    ) {
        // Addresses are lowercased before sending; an empty roomTypes picks plain sendInvitations.
        val emailsList = emails.map { it.lowercase() }
        when {
            roomTypes.isEmpty() -> api.sendInvitations(emailsList)
            else -> api.sendInvitationsWithRoomTypes(emailsList, roomTypes)
        }
    }

    override fun validateForm(form: InvitationsForm): ValidatedForm<InvitationsForm> {
        val validation = invitationsForm(form)
        return ValidatedForm(form, validation)
    }

    override fun getInvitationToken(): String? {
        return consumablesManager.consumables.filterIsInstance<Consumable.InvitationToken>().firstOrNull()?.token
    }
}
