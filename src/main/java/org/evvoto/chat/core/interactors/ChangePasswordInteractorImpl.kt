/*
 * Changes the user's password. A konform rule set and a same-value check are merged, and validate
 * wraps their result with the form. changePassword does not run that check itself. It only sends
 * the old and new password to the API and records an analytics event.
 */
package org.evvoto.chat.core.interactors

import io.konform.validation.Validation
import kotlinx.coroutines.flow.Flow
import org.zalretix.commons.zalretix_commons.helpers.LceState
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.entities.Event
import org.evvoto.chat.core.entities.EventTracker
import org.evvoto.chat.core.entities.SameValidation
import org.evvoto.chat.core.entities.ValidatedForm
import org.evvoto.chat.core.entities.ValidationMerger
import org.evvoto.chat.core.entities.containsDigit
import org.evvoto.chat.core.entities.containsLowercase
import org.evvoto.chat.core.entities.containsUppercase
import org.evvoto.chat.core.entities.minLength

class ChangePasswordInteractorImpl(
    private val api: Api,
    private val eventTracker: EventTracker
) : ChangePasswordInteractor {

    /**
     * Both rule sets run on the same form, and their errors are combined into one result.
     */
    private val validateCredentials = ValidationMerger(
        Validation<ChangePasswordForm> {
            ChangePasswordForm::oldPassword {
                // A length of at least 1 only rejects an empty old password.
                minLength(1)
            }

            ChangePasswordForm::newPassword {
                // For example, "abcdefg1" passes the length, lowercase and digit rules but fails
                // the uppercase rule.
                minLength(8)
                containsLowercase()
                containsDigit()
                containsUppercase()
            }
        },
        SameValidation(
            ChangePasswordForm::newPasswordRepeate,
            ChangePasswordForm::newPassword
        )
    )

    override fun validate(form: ChangePasswordForm): ValidatedForm<ChangePasswordForm> {
        return ValidatedForm(form, validateCredentials.validate(form))
    }

    override fun changePassword(
        form: ChangePasswordForm
    ): Flow<LceState<Unit>> {
        // newPasswordRepeate is never sent, because it only serves the local check.
        return flowLce<Unit> { api.changePassword(form.oldPassword, form.newPassword) }
            .onSuccess {
                // The event is tracked only after the API call succeeds.
                eventTracker.trackEvent(Event.USER_CHANGED_HIS_PASSWORD.eventName)
            }
    }
}
