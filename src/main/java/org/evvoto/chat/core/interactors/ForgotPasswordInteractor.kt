/*
 * Declares forgotten-password support: a synchronous check of a ForgottenForm, and an LCE flow
 * that sends the request for an email.
 */
package org.evvoto.chat.core.interactors

import kotlinx.coroutines.flow.Flow
import org.zalretix.commons.zalretix_commons.helpers.LceState
import org.evvoto.chat.core.entities.ValidatedForm

interface ForgotPasswordInteractor {

    fun validateForm(form: ForgottenForm): ValidatedForm<ForgottenForm>

    fun forgottenPassword(email: String): Flow<LceState<Unit>>
}
