/*
 * Konform rule set requiring InvitationsForm.email to pass validEmail.
 */
package org.evvoto.chat.core.interactors

import io.konform.validation.Validation
import org.evvoto.chat.core.entities.validEmail

@OptIn(InternalChatAPI::class)
val invitationsForm = Validation {
    InvitationsForm::email {
        validEmail()
    }
}
