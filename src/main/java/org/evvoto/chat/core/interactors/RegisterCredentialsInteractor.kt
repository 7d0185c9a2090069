/*
 * Declares checking a credentials form and returning it as a ValidatedForm.
 */
package org.evvoto.chat.core.interactors

import org.evvoto.chat.core.entities.ValidatedForm

interface RegisterCredentialsInteractor {

    fun validateCredentials(form: CredentialsForm): ValidatedForm<CredentialsForm>
}
