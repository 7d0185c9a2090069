/*
 * Checks the forgotten-password form with a Konform rule set built once per instance, applying the
 * shared emailRules to the email field. It also forwards the email to Api inside flowLce. The two
 * steps are separate: forgottenPassword does not validate its argument, so callers should run
 * validateForm first.
 */
package org.evvoto.chat.core.interactors

import io.konform.validation.Validation
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.entities.ValidatedForm
import org.evvoto.chat.core.entities.emailRules

class ForgotPasswordInteractorImpl(
    private val api: Api
) : ForgotPasswordInteractor {

    private val validateEmail: Validation<ForgottenForm> = Validation {
        ForgottenForm::email { emailRules() }
    }

    override fun validateForm(form: ForgottenForm): ValidatedForm<ForgottenForm> =
        ValidatedForm(form, validateEmail(form))

    override fun forgottenPassword(email: String) = flowLce {
        api.forgottenPassword(email)
    }
}
